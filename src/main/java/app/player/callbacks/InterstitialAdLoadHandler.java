/*
 * Receives the result of loading an interstitial ad before an episode is played. On success the ad
 * is stored on the player, shown, and given a full-screen callback that starts the chosen episode
 * once the ad is dismissed. On failure, playback starts at once through the same callback path.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import responses.CommentsResponse;

public final class InterstitialAdLoadHandler extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse callback;
    public final int index;

    public InterstitialAdLoadHandler(EasyPlexMainPlayer player, CommentsResponse apiService, int index) {
        this.player = player;
        this.callback = apiService;
        this.index = index;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clears any stored ad so the player holds no reference to an ad that failed.
        this.player.interstitialAd = null;
        // Reuses the dismissal handler, so failure and dismissal share one playback path.
        new InterstitialFullScreenCallback(this).onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        EasyPlexMainPlayer player = this.player;
        player.interstitialAd = interstitialAd;
        interstitialAd.show(player);
        // Playback of the episode waits for InterstitialFullScreenCallback to see the ad
        // dismissed.
        interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(this));
    }
}
