package app.collections;

import java.util.List;

/**
 * Element index check of the reversed list views.
 */
public final class ListIndices {
    // Maps a position of the view to the mirrored slot of the backing list: with 3 elements,
    // index 0 gives slot 2.
    public static int checkIndex(int index, List<?> list) {
        int lastIndex = list.size() - 1;
        // On an empty list lastIndex is -1, so every index throws, and the message shows the range
        // [0..-1].
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
        }
        return lastIndex - index;
    }
}
