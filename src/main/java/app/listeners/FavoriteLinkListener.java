package app.listeners;

/** The links dialog of a favourite media row. */
public final class FavoriteLinkListener {
    public final DetailsFavoriteHost.DetailsFavoriteCallback callback;

    /**
     * Stores the row callback only; the dialog's work happens there.
     */
    public FavoriteLinkListener(DetailsFavoriteHost.DetailsFavoriteCallback callback) {
        this.callback = callback;
    }
}
