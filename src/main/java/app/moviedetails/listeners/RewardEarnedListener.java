/*
 * Receives AdMob's earned-reward event from the rewardedAd.show call in RewardAdClickListener and
 * grants the reward for one movie: playback when rewardOnComplete is true, otherwise the downloads
 * dialog. Clearing and reloading the ad is left to AdmobFullScreenCallback.
 */
package app.moviedetails.listeners;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import media.MediaItem2;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    private final MovieDetailsActivity activity;
    private final boolean rewardOnComplete;
    private final MediaItem2 movie;

    public RewardEarnedListener(MovieDetailsActivity activity, boolean rewardOnComplete, MediaItem2 movie) {
        this.activity = activity;
        this.rewardOnComplete = rewardOnComplete;
        this.movie = movie;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if (rewardOnComplete) {
            activity.playMovie(movie);
        } else {
            activity.showDownloadsDialog(movie);
        }
    }
}
