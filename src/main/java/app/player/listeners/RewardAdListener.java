/*
 * Reacts to rewarded-ad events. Only the completion of the rewarded video has any effect: the
 * stored action code decides whether streaming, download or the web player starts for the stored
 * media, and then the controller's rewarded ad is loaded again. Every other callback of the
 * listener interface has an empty body.
 */
package app.player.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import media.MediaItem2;

public final class RewardAdListener implements MaxRewardedAdListener {
    public final EpisodeLinksHandler controller;
    /**
     * Action code compared with the strings "0", "1" and "2".
     */
    public final String action;
    public final MediaItem2 query;


    public RewardAdListener(MediaItem2 query, EpisodeLinksHandler controller, String action) {
        this.controller = controller;
        this.action = action;
        this.query = query;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        String selectedAction = this.action;
        // Calling equals on the literal means a null action makes no exception; it matches none of
        // the codes and only the reload runs.
        boolean equals = "0".equals(selectedAction);
        MediaItem2 media = this.query;
        EpisodeLinksHandler handler = this.controller;
        if (equals) {
            handler.startStreaming(media);
        } else if ("1".equals(selectedAction)) {
            handler.startDownload(media);
        } else if ("2".equals(selectedAction)) {
            handler.startWebPlayer(media);
        }
        // Runs for any action code, including one that matches none of the three, so a new ad is
        // requested after every completed video.
        handler.controller.rewardedAd.loadAd();
    }

    /**
     * Nothing happens on the reward itself; the chosen action runs on video completion instead.
     */
    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

}
