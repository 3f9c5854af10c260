package app.ui.dialogs;

/** The comments of an episode row of the details fragment. */
public final class CommentsOwner {
    public final DetailsFragment.DetailsItemAdapter itemAdapter;

    /**
     * Only holds the row adapter. The fragment is reached through itemAdapter.fragment.
     */
    public CommentsOwner(DetailsFragment.DetailsItemAdapter itemAdapter) {
        this.itemAdapter = itemAdapter;
    }
}
