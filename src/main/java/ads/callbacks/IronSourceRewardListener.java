/*
 * Passes IronSource rewarded video events to the episode details screen: only the rewarded event
 * acts, starting playback of the media item given at construction. Every other callback, including
 * show failure and close, is empty, so playback depends on the reward being granted.
 */
package ads.callbacks;

import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import media.MediaItem2;

/**
 * IronSource rewarded video listener; starts the stream once the reward is granted.
 */
public final class IronSourceRewardListener implements RewardedVideoListener {

    public final EpisodeDetailsActivity activity;
    public final MediaItem2 reward;

    public IronSourceRewardListener(EpisodeDetailsActivity activity, MediaItem2 reward) {
        this.activity = activity;
        this.reward = reward;
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) { }

    @Override
    public void onRewardedVideoAdClosed() { }

    @Override
    public void onRewardedVideoAdEnded() { }

    @Override
    public void onRewardedVideoAdOpened() { }

    /**
     * The placement is ignored; any granted reward plays the same stream.
     */
    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        this.activity.playStream(reward);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) { }

    @Override
    public void onRewardedVideoAdStarted() { }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) { }
}
