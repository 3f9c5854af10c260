/*
 * Bridges Appodeal rewarded video events to the episode details screen: only the finished event
 * acts, starting playback of the media item given at construction. All other callbacks are empty,
 * so a failed load or show starts nothing.
 */
package ads.callbacks;

import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import com.appodeal.ads.RewardedVideoCallbacks;

import media.MediaItem2;

/**
 * Appodeal rewarded video callbacks; starts the stream when the video finishes.
 */
public final class AppodealRewardListener implements RewardedVideoCallbacks {

    public final EpisodeDetailsActivity activity;
    public final MediaItem2 reward;

    public AppodealRewardListener(EpisodeDetailsActivity activity, MediaItem2 reward) {
        this.activity = activity;
        this.reward = reward;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) { }

    @Override
    public void onRewardedVideoFailedToLoad() { }

    @Override
    public void onRewardedVideoShown() { }

    @Override
    public void onRewardedVideoShowFailed() { }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // Amount and reward name are ignored; reaching the end of the video is the only condition
        // for playback.
        this.activity.playStream(reward);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) { }

    @Override
    public void onRewardedVideoExpired() { }

    @Override
    public void onRewardedVideoClicked() { }
}
