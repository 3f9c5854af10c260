/*
 * Mutable collection base whose size() is fixed to return count(), which each subclass supplies.
 */
package app.collections;

import java.util.AbstractCollection;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMutableCollection;

public abstract class CollectionBase<E> extends AbstractCollection<E> implements Collection<E>, KMutableCollection {
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
