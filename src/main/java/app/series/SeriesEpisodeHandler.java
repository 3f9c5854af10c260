package app.series;

import android.content.Context;

import settings.AdSettings;

/** A serie's episodes list whose rows' link dialogs play the picked link. */
public class SeriesEpisodeHandler {
    public Context context;
    public AdSettings adSettings;

    /** An episode row. */
    public final class EpisodeLinksHandler {
        /**
         * Inner classes: a handler exists only through a SeriesEpisodeHandler and a selector only
         * through a handler, and each keeps its outer instance reachable.
         */
        public final SeriesEpisodeHandler outer = SeriesEpisodeHandler.this;

        /** The row's links dialog. */
        public final class EpisodeLinkSelector {
            public final EpisodeLinksHandler parent = EpisodeLinksHandler.this;
        }
    }
}
