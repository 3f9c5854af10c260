/*
 * Receives AppLovin MAX rewarded-ad events for one movie. The reward is given when the video
 * reports completion rather than in onUserRewarded, and that same completion reloads the
 * activity's shared maxRewardedAd. Load, display, hide, click and failure callbacks do nothing.
 */
package app.moviedetails.listeners;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import media.MediaItem2;

public final class MaxRewardedListener implements MaxRewardedAdListener {

    private final MovieDetailsActivity activity;
    private final boolean rewardOnComplete;
    private final MediaItem2 movie;

    public MaxRewardedListener(MovieDetailsActivity activity, boolean rewardOnComplete, MediaItem2 movie) {
        this.activity = activity;
        this.rewardOnComplete = rewardOnComplete;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // rewardOnComplete picks playback; otherwise the downloads dialog opens for the same
        // movie.
        if (rewardOnComplete) {
            activity.playMovie(movie);
        } else {
            activity.showDownloadsDialog(movie);
        }

        // Reloading here keeps the shared ad object available for the next isReady check in
        // RewardAdClickListener.
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
