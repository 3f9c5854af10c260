package app.collections;

import java.util.AbstractSet;
import java.util.Set;

import markers.MutableSetMarker;

/**
 * size() is final and delegates to count(), which subclasses implement.
 */
public abstract class SetBase<E> extends AbstractSet<E> implements Set<E>, MutableSetMarker {
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
