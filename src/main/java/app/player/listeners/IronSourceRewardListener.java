/*
 * Grants an IronSource rewarded video's reward by calling the owner's rewardMode0, rewardMode1 or
 * rewardMode2 according to a string choice, and passes on the media details captured at
 * construction. Only the rewarded callback acts, so a video that fails to show or is closed early
 * grants nothing.
 */
package app.player.listeners;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import media.MediaItem2;

public final class IronSourceRewardListener implements RewardedVideoListener {
    public final EpisodeLinksHandler owner;
    public final String choice;
    public final MediaItem2 details;

    public IronSourceRewardListener(MediaItem2 details, EpisodeLinksHandler owner, String choice) {
        this.owner = owner;
        this.choice = choice;
        this.details = details;
    }

    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        // Because the constant comes first in each equals call, a null choice matches no branch
        // instead of throwing; for example, "1" runs rewardMode1 and "3" does nothing.
        if ("0".equals(choice)) {
            owner.rewardMode0(details);
        } else if ("1".equals(choice)) {
            owner.rewardMode1(details);
        } else if ("2".equals(choice)) {
            owner.rewardMode2(details);
        }
    }

    @Override
    public final void onRewardedVideoAdOpened() {

    }

    @Override
    public final void onRewardedVideoAdClosed() {

    }

    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean availability) {

    }

    @Override
    public final void onRewardedVideoAdStarted() {

    }

    @Override
    public final void onRewardedVideoAdEnded() {

    }

    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError error) {

    }

    @Override
    public final void onRewardedVideoAdClicked(Placement placement) {

    }
}
