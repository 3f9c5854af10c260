package app.ads.session;

import app.ads.core.AdCallback;
import app.ads.player.AdPlayerBase;
import app.ads.states.PrerollState;

/** Starts a preroll request: arms the timeout, then asks the callback for ads. */
public final class AdRequestHandler {
    /**
     * 8000 ms: an unanswered request ends with NO_PREROLL_AD after eight seconds.
     */
    public static final long TIMEOUT_MS = 8000L;

    public void request(AdPlayerBase player, AdPlayerSession session, AdCallback callback) {
        // Session and state are set before the timeout starts, so a firing timeout finds them in
        // place.
        player.session = session;
        player.state = new PrerollState();
        if (session.timeout != null) {
            session.timeout.start(TIMEOUT_MS);
        }
        // A throwing onAdReady is reported through onAdFailed instead of propagating.
        try {
            callback.onAdReady(player);
        } catch (RuntimeException e) {
            callback.onAdFailed(player);
        }
    }
}
