package screens;

import android.content.Context;

import settings.AdSettings;

/** The episodes list whose rows' link dialogs (download, VLC, server) play the picked link. */
public class EpisodesAdapter {
    public Context context;
    public AdSettings adSettings;

    /** An episode row. */
    public final class EpisodeLinksHandler {
        /**
         * The nested handlers reach the adapter's context and adSettings through
         * linksHandler.controller and hold no other state.
         */
        public final EpisodesAdapter controller = EpisodesAdapter.this;

        public final class EpisodeDownloadHandler {
            public final EpisodeLinksHandler linksHandler = EpisodeLinksHandler.this;
        }

        public final class EpisodeVlcHandler {
            public final EpisodeLinksHandler linksHandler = EpisodeLinksHandler.this;
        }

        public final class EpisodeServerHandler {
            public final EpisodeLinksHandler linksHandler = EpisodeLinksHandler.this;
        }
    }
}
