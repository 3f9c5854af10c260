/*
 * Ties a Facebook interstitial to an episode playback that the season page is holding up. The ad
 * is shown as soon as it loads. A load error and a dismissal both call the adapter's onAdClosed
 * with the stored item and index, so playback continues whether or not the ad was seen.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

/** Shows the Facebook interstitial once it loads; closing it starts the playback it held up. */
public final class FacebookAdListener implements InterstitialAdListener {
    public final SeasonFragment.SeasonAdapter adapter;
    public final InterstitialAd interstitial;
    public final MediaItem2 item;
    public final int index;

    public FacebookAdListener(SeasonFragment.SeasonAdapter adapter, InterstitialAd interstitial, MediaItem2 item, int index) {
        this.adapter = adapter;
        this.interstitial = interstitial;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adapter.onAdClosed(item, index);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // show is called only from onAdLoaded, so it never runs on an ad that has not loaded.
        interstitial.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        adapter.onAdClosed(item, index);
    }
}
