package app.cast.utils;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Cast queue helpers.
 */
public final class CastUtils {
    private CastUtils() {
    }

    /** The queue with the item added at its end, for a queueLoad that rebuilds a detached queue. */
    public static MediaQueueItem[] rebuildQueueAndAppend(List<MediaQueueItem> items, MediaQueueItem item) {
        // The array is one longer than the list, so toArray fills every slot but the last; an
        // empty list yields a one-item queue.
        MediaQueueItem[] queue = items.toArray(new MediaQueueItem[items.size() + 1]);
        queue[items.size()] = item;
        return queue;
    }
}
