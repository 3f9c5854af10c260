package app.ui.players;

import app.equality.EqualityHolder;

/** The external-player sheet of a downloaded title's row. */
public final class ExternalPlayerHandler {
    public final EqualityHolder.EqualityViewHolder holder;

    /**
     * Keeps the view holder of the row the sheet was opened from.
     */
    public ExternalPlayerHandler(EqualityHolder.EqualityViewHolder holder) {
        this.holder = holder;
    }
}
