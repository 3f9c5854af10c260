package app.listeners;

/** The links dialog of an anime row. */
public final class SeasonSourceItem {
    /**
     * Holds the callback of the row's links dialog.
     */
    public final AnimeDetailsDialogHelper.AnimeDetailsDialogCallback callback;

    public SeasonSourceItem(AnimeDetailsDialogHelper.AnimeDetailsDialogCallback callback) {
        this.callback = callback;
    }
}
