package app.moviedetails.listeners;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import media.MediaItem2;

/**
 * Facebook interstitial used as a reward. It is shown as soon as it loads, and the reward is given
 * on dismissal, or at once when it fails to load.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {

    private final MovieDetailsActivity activity;
    private final InterstitialAd interstitialAd;
    private final boolean rewardOnComplete;
    private final MediaItem2 movie;

    public FacebookInterstitialListener(MovieDetailsActivity activity, InterstitialAd interstitialAd, boolean rewardOnComplete, MediaItem2 movie) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.rewardOnComplete = rewardOnComplete;
        this.movie = movie;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // With an ad shown, the reward comes only after the user closes it.
        if (rewardOnComplete) {
            activity.playMovie(movie);
        } else {
            activity.showDownloadsDialog(movie);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        onInterstitialDismissed(ad);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad was loaded on click, so it is shown immediately.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
