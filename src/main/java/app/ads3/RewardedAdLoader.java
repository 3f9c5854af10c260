/*
 * The load callback for a Google rewarded ad. It stores the loaded ad on the owning
 * ConstantsHolder, or sets that field to null when loading fails. Code reading rewardedAd
 * therefore finds either the latest loaded ad or nothing.
 */
package app.ads3;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader extends RewardedAdLoadCallback
{

    public final ConstantsHolder.AdErrorTag adErrorTag;

    public RewardedAdLoader(ConstantsHolder.AdErrorTag adErrorTag)
    {
        super();
        this.adErrorTag = adErrorTag;
    }

    @Override
    public void onAdLoaded(RewardedAd ad)
    {
        adErrorTag.owner.getClass();
        adErrorTag.owner.rewardedAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error)
    {
        adErrorTag.owner.rewardedAd = null;
        adErrorTag.owner.getClass();
    }
}
