/*
 * Forwards IronSource rewarded video events for the series details screen. Only the reward
 * callback acts, fetching stream links for the stored details and item. Availability changes,
 * closing, show failures and every other event are ignored, so links come only once a reward is
 * granted.
 */
package ads.callbacks;

import media.AnimeDetails;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import media.MediaItem2;

public final class IronSourceRewardListener3 implements RewardedVideoListener {
    public final SerieDetailsActivity activity;
    public final AnimeDetails source;
    public final MediaItem2 target;

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    public IronSourceRewardListener3(AnimeDetails details, MediaItem2 item, SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
        this.source = details;
        this.target = item;
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        this.activity.fetchStreamLinks(this.source, this.target);
    }
}
