// Stand-in for Google Cast's RemoteMediaClient: the stand-in device's queue; records every item loaded or inserted.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.Result;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the queue and item ids itself, numbering items from 1; calls return nothing, not a
 * PendingResult, and ignore repeat mode and custom data.
 */
public class RemoteMediaClient {
    private final List<MediaQueueItem> queue = new ArrayList<>();
    private final List<Integer> itemIds = new ArrayList<>();
    private int nextItemId = 1;
    private int currentIndex = -1;

    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        queue.clear();
        itemIds.clear();
        queueInsertItems(items, 0, customData);
        currentIndex = items.length == 0 ? -1 : Math.min(startIndex, items.length - 1);
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        queueInsertItems(new MediaQueueItem[]{item}, 0, customData);
    }

    // An unknown insertBeforeItemId (0 is "none") appends at the end, as on a receiver.
    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        int at = itemIds.indexOf(insertBeforeItemId);
        if (at < 0) {
            at = queue.size();
        }
        if (currentIndex >= at) {
            currentIndex += items.length;
        }
        queue.addAll(at, Arrays.asList(items));
        for (int i = 0; i < items.length; i++) {
            itemIds.add(at + i, nextItemId++);
        }
    }

    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        queueInsertItems(new MediaQueueItem[]{item}, insertBeforeItemId, customData);
        currentIndex = queue.indexOf(item);
    }

    public MediaQueueItem getCurrentItem() {
        return currentIndex < 0 ? null : queue.get(currentIndex);
    }

    public MediaStatus getMediaStatus() {
        return new MediaStatus(new ArrayList<>(queue), new ArrayList<>(itemIds), currentIndex < 0 ? 0 : itemIds.get(currentIndex));
    }

    public interface MediaChannelResult extends Result {
    }
}
