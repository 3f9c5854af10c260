/*
 * When AdMob reports the reward earned, it passes the season adapter the serie and the index
 * captured when the ad was shown, and the adapter plays that episode.
 */
package app.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import media.MediaItem2;

/** AdMob reward of a season episode: the earned reward plays it. */
public final class AdmobRewardListener implements OnUserEarnedRewardListener {
    public final SeasonFragment.SeasonAdapter owner;
    public final MediaItem2 serie;
    public final int index;

    public AdmobRewardListener(SeasonFragment.SeasonAdapter owner, MediaItem2 serie, int index) {
        this.owner = owner;
        this.serie = serie;
        this.index = index;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        owner.playAfterReward(serie, index);
    }
}
