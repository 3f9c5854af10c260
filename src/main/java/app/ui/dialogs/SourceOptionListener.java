package app.ui.dialogs;

/** The links dialog of a picked source of an episode row. */
public final class SourceOptionListener {
    public final StreamingSourcesFragment.SourceSelectionHandler handler;

    public SourceOptionListener(StreamingSourcesFragment.SourceSelectionHandler handler) {
        // Holds only the row handler.
        this.handler = handler;
    }
}
