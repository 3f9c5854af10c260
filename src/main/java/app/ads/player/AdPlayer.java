package app.ads.player;

import app.ads.core.AdRequest;
import app.ads.events.AdEventType;
import app.ads.events.AdState;
import app.ads.pods.AdPodBase;
import app.ads.session.AdPlayerSession;
import app.ads.states.AdReceivedState;
import app.media.StreamItem;
import app.player.callbacks.BasePlayerActivity;

/**
 * Preroll state machine: a received ad plays on the session's player screen; no ad, a failure or
 * the end of the ad hands over to the content.
 */
public abstract class AdPlayer implements AdRequest {
    public AdPodBase pods;
    public AdPlayerSession session;
    public AdState state;

    /**
     * Every event first cancels the timeout, so a late answer and the timeout cannot both act.
     */
    public void dispatch(AdEventType type) {
        BasePlayerActivity host = session != null ? session.playerHost : null;
        if (session != null && session.timeout != null) {
            session.timeout.cancel(type.name());
        }
        // A received event without an ad or a host falls through and ends the preroll like a
        // failure.
        if (type == AdEventType.PRE_ROLL_AD_RECEIVED || type == AdEventType.AD_RECEIVED) {
            StreamItem ad = pods != null ? pods.firstAd() : null;
            if (ad != null && host != null) {
                state = new AdReceivedState();
                host.playAd(ad);
                return;
            }
        }
        // Already handed over: a second end event does nothing, so playContent runs at most once
        // per request.
        if (state == null) {
            return;
        }
        state = null;
        if (host != null) {
            host.playContent();
        }
    }
}
