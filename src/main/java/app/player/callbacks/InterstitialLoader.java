/*
 * Load callback for an interstitial shown before playing the captured media item: a loaded ad is
 * stored on the player, shown and given an AdFullScreenCallback built from this loader, while a
 * failed load goes straight to that callback's dismissal handling.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import media.MediaItem2;


public final class InterstitialLoader extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 callback;

    public InterstitialLoader(final EasyPlexMainPlayer player, final MediaItem2 callback) {
        super();
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        // Clears any earlier ad so the player holds none after a failure.
        player.interstitialAd = null;
        new AdFullScreenCallback(this).onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdLoaded(final InterstitialAd interstitialAd) {
        player.interstitialAd = interstitialAd;
        interstitialAd.show(player);
        // The full-screen callback is attached right after show and receives this loader, with its
        // public player and item fields.
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }
}
