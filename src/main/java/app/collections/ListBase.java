/*
 * Mutable list base that fixes size() to count() and remove(int) to removeAt. Subclasses implement
 * those two plus the remaining AbstractList operations.
 */
package app.collections;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class ListBase<E> extends AbstractList<E> implements List<E>, KMutableList {
    public abstract int count();

    public abstract E removeAt(int index);

    @Override
    public final E remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return count();
    }
}
