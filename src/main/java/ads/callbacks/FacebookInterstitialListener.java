/*
 * Drives a Facebook interstitial that gates fetching stream links on the series detail activity.
 * The ad is shown as soon as it loads. The fetch for the stored details and episode runs either
 * when the shown ad is dismissed or when the ad errors. Display, click and impression events are
 * ignored.
 */
package ads.callbacks;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.AnimeDetails;
import media.MediaItem2;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final SerieDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final AnimeDetails onDismissAction;
    public final MediaItem2 onDismissData;

    public FacebookInterstitialListener(SerieDetailsActivity activity, InterstitialAd interstitialAd2, AnimeDetails animeDetails, MediaItem2 mediaItem2) {
        this.activity = activity;
        this.interstitialAd = interstitialAd2;
        this.onDismissAction = animeDetails;
        this.onDismissData = mediaItem2;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // A load that fails never shows an ad; onError then continues with the stream fetch
        // directly.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // An error goes straight to the fetch with the same stored arguments, so playback setup
        // does not wait on an ad that will not appear.
        this.activity.fetchStreamLinks(this.onDismissAction, this.onDismissData);
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Once a shown ad is dismissed, the gated stream fetch continues here.
        this.activity.fetchStreamLinks(this.onDismissAction, this.onDismissData);
    }
}
