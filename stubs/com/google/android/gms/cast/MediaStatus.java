// Stand-in for Google Cast's MediaStatus: the queue the stand-in receiver holds and its repeat mode.
package com.google.android.gms.cast;

import java.util.List;

public final class MediaStatus {
    public static final int REPEAT_MODE_REPEAT_OFF = 0;

    private final List<MediaQueueItem> queueItems;
    private final int currentItemId;
    private final int queueRepeatMode;

    // itemIds are the receiver's ids of the queued items, in queue order.
    public MediaStatus(List<MediaQueueItem> queueItems, List<Integer> itemIds, int currentItemId, int queueRepeatMode) {
        this.queueItems = queueItems;
        for (int i = 0; i < queueItems.size(); i++) {
            queueItems.get(i).itemId = itemIds.get(i);
        }
        this.currentItemId = currentItemId;
        this.queueRepeatMode = queueRepeatMode;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    // The queue position of the item with this id, or -1.
    public Integer getIndexById(int itemId) {
        for (int i = 0; i < queueItems.size(); i++) {
            if (queueItems.get(i).itemId == itemId) {
                return i;
            }
        }
        return -1;
    }

    public List<MediaQueueItem> getQueueItems() {
        return queueItems;
    }

    public int getQueueRepeatMode() {
        return queueRepeatMode;
    }
}
