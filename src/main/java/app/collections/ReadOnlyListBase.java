/*
 * Subclasses give their element count through count(); size() is final and forwards to it.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ReadOnlyListBase<E> extends AbstractList<E> implements List<E>, KMappedMarker {
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
