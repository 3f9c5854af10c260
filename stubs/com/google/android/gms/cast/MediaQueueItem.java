// Stand-in for Google Cast's MediaQueueItem: one queued MediaInfo (its autoplay and preload settings are accepted, not kept).
package com.google.android.gms.cast;

public final class MediaQueueItem {
    private final MediaInfo media;
    int itemId;

    MediaQueueItem(MediaInfo media) {
        this.media = media;
    }

    public MediaInfo getMedia() {
        return media;
    }

    // The id the receiver gave the item when it was queued (0 before that).
    public int getItemId() {
        return itemId;
    }

    public static final class Builder {
        private final MediaQueueItem item;

        public Builder(MediaInfo media) {
            item = new MediaQueueItem(media);
        }

        public Builder setAutoplay(boolean autoplay) {
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            return this;
        }

        public MediaQueueItem build() {
            return item;
        }
    }
}
