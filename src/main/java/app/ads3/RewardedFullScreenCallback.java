/*
 * The full-screen callback for a shown rewarded ad. When the user dismisses the ad, the stored ad
 * is cleared and a new one is requested with the configured ad unit id, and RewardedAdLoader
 * stores the result. A failure to show also clears the stored ad but requests no replacement, so
 * rewardedAd stays null until some other load runs.
 */
package app.ads3;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedFullScreenCallback extends FullScreenContentCallback
{

    public final ConstantsHolder.AdErrorTag adErrorTag;

    public RewardedFullScreenCallback(ConstantsHolder.AdErrorTag adErrorTag)
    {
        super();
        this.adErrorTag = adErrorTag;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A rewarded ad object is single-use, so the spent instance is dropped before the new
        // request replaces it.
        adErrorTag.owner.rewardedAd = null;

        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = adErrorTag.owner.settings.getConfig().getAdUnitId();
        RewardedAdLoader rewardedAdLoader = new RewardedAdLoader(adErrorTag);
        RewardedAd.load(adErrorTag.owner.context, adUnitId,
                adRequest, rewardedAdLoader);
    }
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError)
    {
        super.onAdFailedToShowFullScreenContent(adError);
        adErrorTag.owner.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent()
    {

    }
}
