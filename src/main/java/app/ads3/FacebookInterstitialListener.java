/*
 * Facebook Audience Network interstitial listener tied to one ad and one video. Whether the ad
 * plays or fails, the flow ends in AdErrorTag.saveItem for that video.
 */
package app.ads3;

import app.ads3.ConstantsHolder.AdErrorTag;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.AnimeDetails;

/**
 * Shows the interstitial as soon as it loads. The video is saved when the ad is dismissed, or when
 * it fails to load.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    /**
     * The ad this listener watches; show is called on this same object from onAdLoaded.
     */
    public final InterstitialAd interstitialAd;
    public final AnimeDetails video;
    public final AdErrorTag adErrorTag;

    public FacebookInterstitialListener(AdErrorTag adErrorTag, InterstitialAd interstitialAd, AnimeDetails animeDetails) {
        this.adErrorTag = adErrorTag;
        this.interstitialAd = interstitialAd;
        this.video = animeDetails;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Delegates to onInterstitialDismissed, so a load or show error ends in the same saveItem
        // call as a normal dismissal.
        onInterstitialDismissed(ad);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.interstitialAd.show();
    }

    /**
     * Clicks, impressions and display events leave saving untouched; only error and dismissal lead
     * to saveItem.
     */
    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.adErrorTag.saveItem(this.video);
    }
}
