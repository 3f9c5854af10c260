/*
 * Holds back a movie row's item while the Facebook interstitial loads and shows, then plays it
 * when the ad is dismissed or fails.
 */
package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

/** Shows the Facebook interstitial once it loads; closing it starts the playback it held up. */
public final class FacebookAdListener implements InterstitialAdListener {
    public final MoviesAdapter.MoviesViewHolder holder;
    public final InterstitialAd interstitial;
    public final MediaItem2 item;

    public FacebookAdListener(MoviesAdapter.MoviesViewHolder holder, InterstitialAd interstitial, MediaItem2 item) {
        this.holder = holder;
        this.interstitial = interstitial;
        this.item = item;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failure plays the item without an ad.
        holder.playMedia(item);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown the moment it loads.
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
        // Dismissal is the normal path to playback.
        holder.playMedia(item);
    }
}
