/*
 * Hiding and display failure share one path: it starts the stored item and then asks the player's
 * MAX interstitial to load the next ad.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import media.MediaItem2;


/**
 * Continues to the selected item when the AppLovin MAX interstitial is hidden or fails to
 * display; every other callback does nothing.
 */
public final class MaxInterstitialListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 item;

    public MaxInterstitialListener(EasyPlexMainPlayer player, MediaItem2 item) {
        this.player = player;
        this.item = item;
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        this.player.playFromDetails(this.item);
        // The reload runs after playFromDetails, on the same player-owned MaxInterstitialAd, so a
        // new ad is requested each time one is hidden.
        this.player.maxInterstitialAd.loadAd();
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Reusing onAdHidden means a failed display both starts the item and triggers a reload.
        onAdHidden(ad);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }
}
