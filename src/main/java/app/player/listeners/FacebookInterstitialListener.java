/*
 * Connects a Facebook Audience Network interstitial to the owner's rewardMode0, rewardMode1 or
 * rewardMode2. It keeps the ad, a string choice and the media details so the callbacks can act
 * without further arguments.
 */
package app.player.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import media.MediaItem2;

/**
 * Shows the interstitial as soon as it loads and runs the chosen reward action when the user
 * dismisses it, or when it fails to load.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final EpisodeLinksHandler owner;
    public final InterstitialAd ad;
    public final String choice;
    public final MediaItem2 details;

    public FacebookInterstitialListener(EpisodeLinksHandler owner, InterstitialAd interstitialAd, String str, MediaItem2 details) {
        this.owner = owner;
        this.ad = interstitialAd;
        this.choice = str;
        this.details = details;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // The choices "0", "1" and "2" map to rewardMode0, rewardMode1 and rewardMode2. Any other
        // value, including null, grants nothing.
        if ("0".equals(choice)) {
            owner.rewardMode0(details);
        } else if ("1".equals(choice)) {
            owner.rewardMode1(details);
        } else if ("2".equals(choice)) {
            owner.rewardMode2(details);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Sending errors to the dismiss handler means a failed load still runs the selected reward
        // method, so the item is unlocked even when no ad is shown.
        onInterstitialDismissed(ad);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // show is called on the stored ad rather than the callback argument, so it runs on the
        // instance this listener was built for.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }
}
