package app.ads3;

/** The links dialog of a continue-watching episode's server row. */
public final class ServerHolder {
    public final ServerListAdapter.ServerViewHolder.AdErrorTagHandler observer;

    /**
     * Holds the row's handler so the links dialog can call back into that row.
     */
    public ServerHolder(ServerListAdapter.ServerViewHolder.AdErrorTagHandler observer) {
        this.observer = observer;
    }
}
