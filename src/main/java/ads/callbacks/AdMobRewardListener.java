/*
 * Runs once AdMob reports that the user earned a reward, and resumes the action the ad stood in
 * front of, using the holder, series flag, stream group and position captured when the ad was
 * shown. The reward item itself is not read.
 */
package ads.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import streams.StreamGroup;

/**
 * AdMob reward listener.
 */
public final class AdMobRewardListener implements OnUserEarnedRewardListener {

    /**
     * Gives access to the episode click handler and, through its adapter field, to the AdManager
     * that handles downloads.
     */
    public final AdManager.EpisodeViewHolder holder;
    public final boolean isSeries;
    public final StreamGroup season;
    public final int index;

    public AdMobRewardListener(AdManager.EpisodeViewHolder holder, boolean isSeries, StreamGroup season, int index) {
        this.holder = holder;
        this.isSeries = isSeries;
        this.season = season;
        this.index = index;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        AdManager.EpisodeViewHolder holder = this.holder;
        boolean series = this.isSeries;
        StreamGroup season = this.season;
        int index = this.index;
        // True opens the episode at index; false ignores index and starts a download of the whole
        // group.
        if (series) {
            holder.onEpisodeClick(season, index);
        } else {
            AdManager.handleDownload(holder.adapter, season);
        }
    }
}
