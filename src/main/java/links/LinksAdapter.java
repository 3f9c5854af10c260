/*
 * Holds a title's context, its media details and the ad settings for its link rows. The one
 * settings object is stored under two field names, and each ViewHolder keeps a reference back to
 * the adapter that made it.
 */
package links;

import android.content.Context;

import media.MediaItem2;
import settings.AdSettings;

/** A title's stream links; a row's dialog plays the picked link (DialogClickDispatcher kind 2). */
public final class LinksAdapter {
    public final Context context;
    public final MediaItem2 mediaDetails;
    public final AdSettings settingsManager;
    public final AdSettings adSettings;

    public LinksAdapter(Context context, MediaItem2 mediaDetails, AdSettings settings) {
        this.context = context;
        this.mediaDetails = mediaDetails;
        this.settingsManager = settings;
        this.adSettings = settings;
    }

    public final class ViewHolder {
        public final LinksAdapter this$0 = LinksAdapter.this;
    }
}
