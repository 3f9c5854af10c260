package app.player.callbacks;

import com.appnext.core.callbacks.OnAdError;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

/** Appnext interstitial error callback of the player (kind 0); the episode is not started. */
public final class PlayerAdErrorListener implements OnAdError {
    public final int kind;

    public PlayerAdErrorListener(int kind) {
        this.kind = kind;
    }

    /**
     * Only reads the player's static state; the error text is neither shown nor logged.
     */
    @Override
    public void adError(String error) {
        int state = EasyPlexMainPlayer.state;
    }
}
