package app.player.callbacks;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

/** Appnext interstitial load callback of the player (kind 0); a load needs no action. */
public final class PlayerAdLoadedListener implements OnAdLoaded {
    public final int kind;

    public PlayerAdLoadedListener(int kind) {
        this.kind = kind;
    }

    /**
     * Nothing is shown from here; bannerId and creativeType are left unused.
     */
    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
        int state = EasyPlexMainPlayer.state;
    }
}
