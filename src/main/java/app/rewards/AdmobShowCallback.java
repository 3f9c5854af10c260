package app.rewards;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;

import media.MediaItem2;

/**
 * AdMob reward of a gated play (kind 2: the episode screen): once the reward is earned, the
 * episode's stream plays.
 */
public final class AdmobShowCallback implements OnUserEarnedRewardListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public AdmobShowCallback(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    /**
     * kind is not checked. target must be an EpisodeDetailsActivity and item a MediaItem2, or the
     * reward throws ClassCastException.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((EpisodeDetailsActivity) target).playStream((MediaItem2) item);
    }
}
