package app.listeners;

import android.content.Context;

import settings.AdSettings;

/** An anime's episodes whose rows' link dialogs stream the picked link. */
public class AnimeEpisodesAdapter {
    public Context context;
    public AdSettings adSettings;

    /** An episode row. */
    public final class EpisodeViewHolder {
        /**
         * Gives the row the adapter's context and adSettings.
         */
        public final AnimeEpisodesAdapter outer = AnimeEpisodesAdapter.this;
    }
}
