// Stand-in for Google Cast's MediaStatus: the queue the stand-in receiver holds.
package com.google.android.gms.cast;

import java.util.List;

public final class MediaStatus {
    public static final int REPEAT_MODE_REPEAT_OFF = 0;

    private final List<MediaQueueItem> queueItems;
    private final int currentItemId;

    // itemIds are the receiver's ids of the queued items, in queue order.
    public MediaStatus(List<MediaQueueItem> queueItems, List<Integer> itemIds, int currentItemId) {
        this.queueItems = queueItems;
        for (int i = 0; i < queueItems.size(); i++) {
            queueItems.get(i).itemId = itemIds.get(i);
        }
        this.currentItemId = currentItemId;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public List<MediaQueueItem> getQueueItems() {
        return queueItems;
    }
}
