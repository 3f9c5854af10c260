package streaming;

import android.content.Context;

import media.MediaItem2;

/** A title's video links; the Cast handler plays a picked link (ClickDispatcher2 kind 7). */
public final class LinksAdapter {
    public final Context context;
    public final MediaItem2 media;
    public final String mediaType;

    public LinksAdapter(Context context, MediaItem2 media, String mediaType) {
        this.context = context;
        this.media = media;
        this.mediaType = mediaType;
    }

    public final class CastHandler {
        /**
         * Gives the handler the adapter's context, media and mediaType for playing the picked
         * link.
         */
        public final LinksAdapter outer = LinksAdapter.this;
    }
}
