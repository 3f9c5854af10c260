/*
 * A Unity Ads show listener that grants the reward for one anime through the AdErrorTag's
 * onRewardGranted once the ad has been watched to the end. Failure, start and click events are
 * ignored, so a failed show gives the user neither a reward nor a message.
 */
package app.ads3;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.AnimeDetails;

public final class UnityShowListener implements IUnityAdsShowListener {

    public final ConstantsHolder.AdErrorTag owner;
    public final AnimeDetails anime;

    public UnityShowListener(ConstantsHolder.AdErrorTag adErrorTag, AnimeDetails anime)
    {
        super();
        owner = adErrorTag;
        this.anime = anime;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

    }

    @Override
    public void onUnityAdsShowStart(String placementId)
    {

    }

    @Override
    public void onUnityAdsShowClick(String placementId)
    {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state)
    {
        // Only a completed ad grants the reward; a skipped ad grants nothing.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            owner.onRewardGranted(anime);
        }
    }
}
