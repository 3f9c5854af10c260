/*
 * AppLovin MAX rewarded-ad listener for an episode row. Only video completion acts: it reloads the
 * adapter's shared rewarded ad, then either plays the episode or starts its download, as chosen by
 * the flag stored at construction.
 */
package ads.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import streams.StreamGroup;

public final class RewardedVideoListener2 implements MaxRewardedAdListener {
    public final AdManager.EpisodeViewHolder holder;
    public final boolean autoClose;
    public final StreamGroup episode;
    public final int quality;

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        // The next ad is requested before acting, so the shared instance starts loading for the
        // next gated tap.
        MaxRewardedAd maxRewardedAd = this.holder.adapter.maxRewardedAd;
        maxRewardedAd.loadAd();
        // True replays the episode tap at the stored quality; false hands the group to
        // AdManager.handleDownload. Load and display failures reach only empty methods, so neither
        // path runs for them.
        if (this.autoClose) {
            this.holder.onEpisodeClick(this.episode, this.quality);
        } else {
            AdManager.handleDownload(this.holder.adapter, this.episode);
        }
    }

    public RewardedVideoListener2(AdManager.EpisodeViewHolder holder, boolean z, StreamGroup streamGroup, int i) {
        this.holder = holder;
        this.autoClose = z;
        this.episode = streamGroup;
        this.quality = i;
    }
}
