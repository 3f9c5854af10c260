/*
 * Mutable list backed directly by the ArrayList passed in, not by a copy. count, get, set,
 * removeAt and clear act on that list, with indexes checked through ListIndices.checkIndex.
 * add(int, T) range-checks its position itself.
 */
package app.collections;

import androidx.appcompat.widget.u0_2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.ranges.IntRange;

public final class MutableListWrapper<T> extends ListBase<T> {
    @NotNull
    public final List<T> list;

    public MutableListWrapper(@NotNull ArrayList list) {
        this.list = list;
    }

    @Override
    public final void add(int index, T element) {
        // Positions 0 through size() inclusive are accepted, because inserting at size() appends.
        // With size 3, index 4 is rejected and the exception message names the range.
        if (!new IntRange(0, size()).contains(index)) {
            throw new IndexOutOfBoundsException(u0_2.f("Position index ", index, " must be in range [")
                    .append(new IntRange(0, size())).append("].").toString());
        }
        // Positions are mirrored onto the backing list.
        list.add(size() - index, element);
    }

    @Override
    public final void clear() {
        list.clear();
    }

    @Override
    public final int count() {
        return list.size();
    }

    @Override
    public final T get(int index) {
        return list.get(ListIndices.checkIndex(index, this));
    }

    @Override
    public final T removeAt(int index) {
        return list.remove(ListIndices.checkIndex(index, this));
    }

    @Override
    public final T set(int index, T element) {
        return list.set(ListIndices.checkIndex(index, this), element);
    }
}
