package app.ads3;

/** The owner of a continue-watching episode's link pickers: the row's link callback. */
public final class PlayerOwner {
    /**
     * Kept as given, so the link pickers reach the row's own callback.
     */
    public final PlayerHost.ServerListObserver observer;

    public PlayerOwner(PlayerHost.ServerListObserver observer) {
        this.observer = observer;
    }
}
