/*
 * IronSource rewarded-video listener bound to one video. Only the rewarded event acts, passing the
 * video to AdErrorTag.saveItem. Opening, closing, start, end, clicks, availability changes and
 * show failures are all ignored, so a failed show or a close without reward never saves the video.
 */
package app.ads3;

import app.ads3.ConstantsHolder.AdErrorTag;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import media.AnimeDetails;

public final class RewardedVideoCallback implements RewardedVideoListener {
    /**
     * The video handed to saveItem; it is fixed at construction, so each video needs its own
     * callback instance.
     */
    public final AnimeDetails item;
    public final AdErrorTag adErrorTag;

    public RewardedVideoCallback(AdErrorTag adErrorTag, AnimeDetails animeDetails) {
        this.adErrorTag = adErrorTag;
        this.item = animeDetails;
    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean z) {
    }

    @Override
    public final void onRewardedVideoAdOpened() {
    }

    @Override
    public final void onRewardedVideoAdClosed() {
    }

    @Override
    public final void onRewardedVideoAdStarted() {
    }

    @Override
    public final void onRewardedVideoAdEnded() {
    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        this.adErrorTag.saveItem(this.item);
    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }
}
