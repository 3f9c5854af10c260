/*
 * When an appnext rewarded video closes, this listener reloads it and runs the owner's reward
 * method for the stored media details, chosen by a string choice.
 */
package app.player.listeners;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdClosed;

import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import media.MediaItem2;

public final class RewardedAdClosedListener implements OnAdClosed {
    public final EpisodeLinksHandler owner;

    public final RewardedVideo ad;
    public final String choice;

    public final MediaItem2 details;

    public RewardedAdClosedListener(EpisodeLinksHandler owner, RewardedVideo rewardedVideo, String str, MediaItem2 details) {
        this.owner = owner;
        this.ad = rewardedVideo;
        this.choice = str;
        this.details = details;
    }

    @Override
    public final void onAdClosed() {
        // The same RewardedVideo instance is reloaded before the reward runs. No completion check
        // is made here, so every close with choice "0", "1" or "2" grants the reward.
        ad.loadAd();
        if ("0".equals(choice)) {
            owner.rewardMode0(details);
        } else if ("1".equals(choice)) {
            owner.rewardMode1(details);
        } else if ("2".equals(choice)) {
            owner.rewardMode2(details);
        }
    }
}
