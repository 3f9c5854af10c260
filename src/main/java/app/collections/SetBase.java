/*
 * Mutable set base whose size() is fixed to return the subclass's count().
 */
package app.collections;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class SetBase<E> extends AbstractSet<E> implements Set<E>, KMutableSet {
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
