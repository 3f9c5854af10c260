/*
 * Load callback for a rewarded ad that keeps the holder's rewardedAd in step with the last load: a
 * loaded ad is stored, and a failure clears it to null.
 */
package app.ads3;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadCallback2 extends RewardedAdLoadCallback {

    public final ConstantsHolder.AdErrorTag owner;

    public RewardedAdLoadCallback2(ConstantsHolder.AdErrorTag owner) {
        this.owner = owner;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.owner.holder.getClass();
        // Clearing on failure means the holder does not keep an ad from an earlier successful load
        // after a later load fails.
        this.owner.holder.rewardedAd = null;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(RewardedAd rewardedAd2) {
        this.owner.holder.getClass();
        this.owner.holder.rewardedAd = rewardedAd2;
    }
}
