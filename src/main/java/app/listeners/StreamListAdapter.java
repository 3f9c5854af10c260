/*
 * Holds the context, the media details and the settings that a stream list's rows use; the inner
 * ViewHolder reaches them through its reference to the adapter.
 */
package app.listeners;

import android.content.Context;

import media.MediaItem2;
import settings.AdSettings;

/** A title's streams; a row's dialog plays the picked one (DialogClickDispatcher kind 1). */
public final class StreamListAdapter {
    public final Context context;
    public final MediaItem2 mediaDetails;
    public final AdSettings settingsManager;
    /**
     * This is the same object as settingsManager; both fields are set from the single settings
     * argument.
     */
    public final AdSettings adSettings;

    public StreamListAdapter(Context context, MediaItem2 mediaDetails, AdSettings settings) {
        this.context = context;
        this.mediaDetails = mediaDetails;
        this.settingsManager = settings;
        this.adSettings = settings;
    }

    public final class ViewHolder {
        /**
         * Gives a row access to the adapter's context, media and settings.
         */
        public final StreamListAdapter this$0 = StreamListAdapter.this;
    }
}
