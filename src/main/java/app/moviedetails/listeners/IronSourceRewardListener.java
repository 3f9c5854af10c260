/*
 * Receives ironSource LevelPlay rewarded-video events for one movie. Only the rewarded event acts:
 * it hands over the reward chosen at construction and then requests the next rewarded video.
 * Opening, closing, clicks, availability and show failures are ignored.
 */
package app.moviedetails.listeners;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import media.MediaItem2;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {

    private final MovieDetailsActivity activity;
    private final boolean rewardOnComplete;
    private final MediaItem2 movie;

    public IronSourceRewardListener(MovieDetailsActivity activity, boolean rewardOnComplete, MediaItem2 movie) {
        this.activity = activity;
        this.rewardOnComplete = rewardOnComplete;
        this.movie = movie;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public void onAdUnavailable() {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // True plays the movie; false opens its downloads dialog.
        if (rewardOnComplete) {
            activity.playMovie(movie);
        } else {
            activity.showDownloadsDialog(movie);
        }

        // Requests the next video right after rewarding so a later tap in RewardAdClickListener
        // has one to show.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {

    }
}
