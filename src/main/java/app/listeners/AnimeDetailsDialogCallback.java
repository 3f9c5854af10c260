package app.listeners;

/** The links dialog of an anime episode row. */
public final class AnimeDetailsDialogCallback {
    /**
     * The episode row this dialog belongs to, through which it reaches the adapter.
     */
    public final AnimeEpisodesAdapter.EpisodeViewHolder viewHolder;

    public AnimeDetailsDialogCallback(AnimeEpisodesAdapter.EpisodeViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
