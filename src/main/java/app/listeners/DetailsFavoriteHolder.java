package app.listeners;

/** The servers dialog of a media row of the details fragment. */
public final class DetailsFavoriteHolder {
    public final DetailsFragment.DetailsFavoriteCallback callback;

    /**
     * Stores the row callback only; the callback does the dialog's work.
     */
    public DetailsFavoriteHolder(DetailsFragment.DetailsFavoriteCallback callback) {
        this.callback = callback;
    }
}
