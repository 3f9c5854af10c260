/*
 * Receives the AdMob reward for an episode row and runs the action string chosen when the ad was
 * shown, calling the handler's matching reward method with the episode details.
 */
package app.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.player.listeners.EpisodeLinksController;
import media.MediaItem2;

/** AdMob reward of an episode row: runs the action ("0" stream, "1" download, "2" web player). */
public final class RewardedAdShowCallback implements OnUserEarnedRewardListener {
    public final EpisodeLinksController.EpisodeLinksHandler handler;
    public final String action;
    public final MediaItem2 details;

    public RewardedAdShowCallback(EpisodeLinksController.EpisodeLinksHandler handler, String action, MediaItem2 details) {
        this.handler = handler;
        this.action = action;
        this.details = details;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Putting the constant first keeps a null action from throwing; a null or unknown action
        // grants nothing.
        if ("0".equals(action)) {
            handler.rewardMode0(details);
        } else if ("1".equals(action)) {
            handler.rewardMode1(details);
        } else if ("2".equals(action)) {
            handler.rewardMode2(details);
        }
    }
}
