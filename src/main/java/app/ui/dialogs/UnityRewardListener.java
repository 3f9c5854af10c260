/*
 * Unity Ads show listener that grants an anime's reward through the activity after a fully watched
 * ad. Start, click and failure events do nothing, so an ad that fails to show grants no reward.
 */
package app.ui.dialogs;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.AnimeDetails;
import media.MediaItem2;

public final class UnityRewardListener implements IUnityAdsShowListener {
    public final AnimeDetails source;
    public final MediaItem2 item;
    public final AnimeDetailsActivity activity;

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Only a completed ad grants the reward; a skipped ad grants nothing.
        if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            activity.onRewardGranted(source, item);
        }
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
    }

    /**
     * A show failure is ignored; neither a reward nor a retry follows.
     */
    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    public UnityRewardListener(AnimeDetails source, MediaItem2 item, AnimeDetailsActivity activity) {
        this.activity = activity;
        this.source = source;
        this.item = item;
    }
}
