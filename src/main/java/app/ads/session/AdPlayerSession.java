package app.ads.session;

import app.ads.timeout.TimeoutBase;
import app.player.callbacks.BasePlayerActivity;

/** One preroll run: the screen that plays, the one that shows the status, and the timeout. */
public final class AdPlayerSession {
    /**
     * playerHost and timeout may be null; dispatch then skips playing and cancelling.
     */
    public BasePlayerActivity playerHost;
    public BasePlayerActivity viewHost;
    public TimeoutBase timeout;
}
