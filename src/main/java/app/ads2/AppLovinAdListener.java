/*
 * Handles AppLovin MAX interstitial events for one media item. When the ad is hidden, the item is
 * played through RecommendationsHost.playItem and the host's interstitial starts loading its next
 * ad. Load, display and click events do nothing.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import media.MediaItem2;


public final class AppLovinAdListener implements MaxAdListener {

    public final MediaItem2 item;
    public final RecommendationsHost.NotificationHandler holder;

    public AppLovinAdListener(RecommendationsHost.NotificationHandler holder, MediaItem2 item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {

    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public final void onAdHidden(MaxAd ad) {

        RecommendationsHost.playItem(holder.this$0, item);
        holder.this$0.maxInterstitialAd.loadAd();

    }

    @Override
    public final void onAdClicked(MaxAd ad) {

    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A failed display takes the same path as a hidden ad, so the item still plays when the ad
        // cannot be shown.
        onAdHidden(ad);
    }
}
