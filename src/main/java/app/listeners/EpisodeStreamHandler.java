package app.listeners;

/** The link dialog of a season episode: its picked link plays or downloads through the adapter. */
public final class EpisodeStreamHandler {
    public final SeasonFragment.SeasonAdapter adapter;

    /**
     * Only keeps the adapter; playing and downloading both go through it.
     */
    public EpisodeStreamHandler(SeasonFragment.SeasonAdapter adapter) {
        this.adapter = adapter;
    }
}
