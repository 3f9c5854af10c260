/*
 * Passes AppLovin MAX rewarded-ad events back to a season adapter. The reward event plays the
 * chosen episode through playAfterReward. Hiding the ad reloads the fragment's shared rewarded ad,
 * so the next tap has one ready. All other events are left empty.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.MediaItem2;

/** AppLovin rewarded listener of a season episode: the reward plays it. */
public final class MaxRewardedListener implements MaxRewardedAdListener {
    public final SeasonFragment.SeasonAdapter owner;
    public final MediaItem2 serie;
    /**
     * The position of the episode in the serie's first season, passed unchanged to
     * playAfterReward.
     */
    public final int index;

    public MaxRewardedListener(SeasonFragment.SeasonAdapter owner, MediaItem2 serie, int index) {
        this.owner = owner;
        this.serie = serie;
        this.index = index;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        owner.playAfterReward(serie, index);
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The reload happens on hide rather than on reward, so a user who closes early still
        // leaves a fresh ad loading; it needs the fragment's maxRewardedAd to be non-null.
        owner.outer.maxRewardedAd.loadAd();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
