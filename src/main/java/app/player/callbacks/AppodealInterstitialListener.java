/*
 * Appodeal interstitial callbacks for one item chosen in the player. Only closing the interstitial
 * moves on to playback, by handing the stored item to playFromDetails; the load, show, click and
 * expiry callbacks have empty bodies.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.appodeal.ads.InterstitialCallbacks;
import media.MediaItem2;


public final class AppodealInterstitialListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 item;

    public AppodealInterstitialListener(EasyPlexMainPlayer player, MediaItem2 item) {
        this.player = player;
        this.item = item;
    }

    @Override
    public final void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed() {
        // The item captured at construction is the one that plays, so each listener instance is
        // tied to a single selection.
        this.player.playFromDetails(this.item);
    }

    @Override
    public final void onInterstitialExpired() {
    }
}
