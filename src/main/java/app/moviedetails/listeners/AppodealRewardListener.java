/*
 * Each instance is tied to one movie and one outcome, both fixed at construction. Only the
 * finished-video callback acts, calling back into the details activity. Load, show, close, expiry
 * and click events do nothing.
 */
package app.moviedetails.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem2;

/**
 * Appodeal rewarded-video callbacks. A finished video grants the reward: true plays the movie;
 * false opens the downloads dialog.
 */
public final class AppodealRewardListener implements RewardedVideoCallbacks {

    private final MovieDetailsActivity activity;
    /**
     * Fixed per instance, so a separate listener is needed for each outcome.
     */
    private final boolean rewardOnComplete;
    private final MediaItem2 movie;

    public AppodealRewardListener(MovieDetailsActivity activity, boolean rewardOnComplete, MediaItem2 movie) {
        this.activity = activity;
        this.rewardOnComplete = rewardOnComplete;
        this.movie = movie;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // This runs on finish rather than on close, so closing the video before the end grants
        // nothing.
        if (rewardOnComplete) {
            activity.playMovie(movie);
        } else {
            activity.showDownloadsDialog(movie);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
