package app.listeners;

/** The links dialog of an anime row. */
public final class DetailsDialogHolder {
    public final AnimeDetailsDialogHelper.AnimeDetailsDialogCallback callback;

    /**
     * Stores the row callback only; the holder has no behaviour of its own.
     */
    public DetailsDialogHolder(AnimeDetailsDialogHelper.AnimeDetailsDialogCallback callback) {
        this.callback = callback;
    }
}
