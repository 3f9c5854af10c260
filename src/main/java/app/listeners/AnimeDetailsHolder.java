package app.listeners;

/** The links dialog of an anime row. */
public final class AnimeDetailsHolder {
    /**
     * The anime row whose adapter the dialog reaches through it.
     */
    public final AnimeDetailsDialogHelper.AnimeDetailsDialogCallback callback;

    public AnimeDetailsHolder(AnimeDetailsDialogHelper.AnimeDetailsDialogCallback callback) {
        this.callback = callback;
    }
}
