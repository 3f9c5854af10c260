package ads.callbacks;

import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

/**
 * Shows a Facebook interstitial as soon as it loads. The next episode is loaded when the user
 * dismisses the ad, or when the ad fails to load.
 */
public final class EpisodeInterstitialListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd ad;
    public final MediaItem2   next;

    public EpisodeInterstitialListener(
            EpisodeDetailsActivity activity,
            InterstitialAd ad, MediaItem2 next) {
        this.activity = activity;
        this.ad = ad;
        this.next = next;
    }

    /**
     * On error no ad is shown, so the next episode is loaded directly.
     */
    @Override public void onError(Ad ad, AdError adError) {
        activity.loadEpisode(next);
    }
    @Override public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override public void onAdClicked(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {}

    @Override public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.loadEpisode(next);
    }
}
