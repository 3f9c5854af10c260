/*
 * Runs a Facebook Audience Network interstitial placed before one item. The ad is shown as soon as
 * it loads. Dismissal or any error hands the stored item to playFromDetails, so both outcomes lead
 * on to playback.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import media.MediaItem2;


public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final EasyPlexMainPlayer player;
    /**
     * This is the ad that onAdLoaded shows; the Ad argument that the callbacks receive is not used
     * for that.
     */
    public final InterstitialAd ad;
    public final MediaItem2 item;

    public FacebookInterstitialListener(EasyPlexMainPlayer player, InterstitialAd ad, MediaItem2 item) {
        this.player = player;
        this.ad = ad;
        this.item = item;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.player.playFromDetails(this.item);
    }

    /**
     * An error starts the item directly, since no ad will be dismissed.
     */
    @Override
    public final void onError(Ad ad, AdError error) {
        this.player.playFromDetails(this.item);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The interstitial is shown the moment it loads, and playback then waits for the dismiss
        // or error callback.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
