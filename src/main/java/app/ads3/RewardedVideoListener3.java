/*
 * Listener for an AppLovin MAX rewarded ad in which only video completion does anything. On
 * completion it starts playback of the stored details through owner.playAfterReward and then asks
 * the holder's maxRewardedAd to load again. Every other callback is empty, so a failed load, a
 * failed display or an early close starts no playback.
 */
package app.ads3;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.AnimeDetails;

final public class RewardedVideoListener3 implements MaxRewardedAdListener {

    public final ConstantsHolder.AdErrorTag owner;
    public final AnimeDetails type;

    public RewardedVideoListener3(ConstantsHolder.AdErrorTag owner, AnimeDetails type) {
        this.owner = owner;
        this.type = type;
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        this.owner.playAfterReward(this.type);
        // Loading right after completion keeps a new ad ready for the next request.
        this.owner.holder.maxRewardedAd.loadAd();
    }
}
