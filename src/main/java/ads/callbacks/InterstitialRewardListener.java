package ads.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import streams.StreamGroup;

/**
 * Shows the interstitial as soon as it loads. The episode opens (grantReward true) or the download
 * starts (false) on dismissal, or if the ad fails to load.
 */
public final class InterstitialRewardListener implements InterstitialAdListener {
    public final AdManager.EpisodeViewHolder owner;
    public final InterstitialAd ad;
    public final boolean grantReward;
    public final StreamGroup item;
    public final int index;

    public InterstitialRewardListener(
            AdManager.EpisodeViewHolder owner, InterstitialAd ad,
            boolean grantReward, StreamGroup item, int index) {
        this.owner = owner;
        this.ad = ad;
        this.grantReward = grantReward;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override public void onLoggingImpression(Ad ad) {}
    /**
     * Errors open the episode or start the download as dismissal does.
     */
    @Override public void onError(Ad ad, AdError adError) { onInterstitialDismissed(ad); }
    @Override public void onAdClicked(Ad ad) {}

    @Override public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (grantReward) owner.onEpisodeClick(item, index);
        else AdManager.handleDownload(owner.adapter, item);
    }
}
