package app.ads3;

/** The links dialog of a continue-watching episode's server. */
public final class StreamSelectListener {
    public final PlayerHost.AdErrorTag.PlayerLinkObserver owner;

    public StreamSelectListener(PlayerHost.AdErrorTag.PlayerLinkObserver owner) {
        // Kept as given, so the links dialog reaches its server's observer.
        this.owner = owner;
    }
}
