/*
 * Keeps the anime row holder for a links dialog under three field names, all set to the same
 * callback by the constructor, so dialog code can reach the row's play and cast helpers.
 */
package app.listeners;

/** The links dialog of an anime row. */
public final class AnimeDetailsDialogItemHandler {
    public final AnimeDetailsDialogHelper.AnimeDetailsDialogCallback callback;
    public final AnimeDetailsDialogHelper.AnimeDetailsDialogCallback this$1;
    public final AnimeDetailsDialogHelper.AnimeDetailsDialogCallback val$b;

    public AnimeDetailsDialogItemHandler(AnimeDetailsDialogHelper.AnimeDetailsDialogCallback callback) {
        this.callback = callback;
        this.this$1 = callback;
        this.val$b = callback;
    }
}
