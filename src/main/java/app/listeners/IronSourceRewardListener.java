/*
 * Bridges IronSource rewarded video callbacks to a season adapter. Only the reward callback acts:
 * it plays the stored item at the stored index and then asks IronSource for the next rewarded
 * video. Every other callback is empty.
 */
package app.listeners;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import media.MediaItem2;

public class IronSourceRewardListener implements RewardedVideoListener {
    /**
     * Fixed at construction, so each listener plays exactly one item at one index.
     */
    public final SeasonFragment.SeasonAdapter owner;
    public final MediaItem2 movie;
    public final int index;

    public IronSourceRewardListener(SeasonFragment.SeasonAdapter owner,
                                    MediaItem2 movie,
                                    int index) {
        this.owner = owner;
        this.movie = movie;
        this.index = index;
    }

    // ===== Interface overrides =====
    @Override
    public void onRewardedVideoAdOpened() {}

    @Override
    public void onRewardedVideoAdClosed() {}

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean hasAvailableAds) {}

    @Override
    public void onRewardedVideoAdStarted() {}

    @Override
    public void onRewardedVideoAdEnded() {}

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Playback comes first and the next ad load second, so a new ad is requested after each
        // granted reward; a closed or failed ad triggers neither.
        owner.playAfterReward(movie, index);
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {}

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {}
}
