/*
 * Waits for an Appodeal rewarded video to finish, then calls the owner's reward method selected by
 * a string choice and hands it the media details captured at construction. Only the finished
 * callback acts; load, show, close, expiry and click events are left empty.
 */
package app.player.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import media.MediaItem2;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final EpisodeLinksHandler owner;
    public final String choice;
    public final MediaItem2 details;

    public AppodealRewardListener(MediaItem2 details, EpisodeLinksHandler owner, String choice) {
        this.owner = owner;
        this.choice = choice;
        this.details = details;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public final void onRewardedVideoFailedToLoad() {

    }

    @Override
    public final void onRewardedVideoShown() {

    }

    @Override
    public final void onRewardedVideoShowFailed() {

    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        // The choices "0", "1" and "2" run rewardMode0, rewardMode1 and rewardMode2. Any other
        // value grants nothing, and because the constant comes first, a null choice does not
        // throw.
        if ("0".equals(choice)) {
            owner.rewardMode0(details);
        } else if ("1".equals(choice)) {
            owner.rewardMode1(details);
        } else if ("2".equals(choice)) {
            owner.rewardMode2(details);
        }
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public final void onRewardedVideoExpired() {

    }

    @Override
    public final void onRewardedVideoClicked() {

    }
}
