/*
 * Read-only list view over the list given to the constructor. The list is kept by reference, so
 * later changes to it show through. get range-checks indexes with ListIndices.checkIndex.
 */
package app.collections;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ReadOnlyListWrapper<T> extends ReadOnlyListBase<T> {
    @NotNull
    public final List<T> list;

    public ReadOnlyListWrapper(@NotNull List<? extends T> list) {
        this.list = (List<T>) list;
    }

    @Override
    public final int count() {
        return list.size();
    }

    @Override
    public final T get(int index) {
        return list.get(ListIndices.checkIndex(index, this));
    }
}
