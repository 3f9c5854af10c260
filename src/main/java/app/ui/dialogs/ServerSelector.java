package app.ui.dialogs;

/** The server list of an episode row of the season's sources fragment: a pick goes to the row. */
public final class ServerSelector {
    public final StreamingSourcesFragment.SourceSelectionHandler handler;
    public final StreamingSourcesFragment.SourceSelectionHandler listener;

    public ServerSelector(StreamingSourcesFragment.SourceSelectionHandler handler) {
        this.handler = handler;
        // Both fields hold the same row handler.
        this.listener = handler;
    }
}
