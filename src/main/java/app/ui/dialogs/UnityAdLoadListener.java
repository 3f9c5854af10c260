/*
 * Shows a rewarded Unity ad as soon as one loads, and when the viewer completes it, moves on to
 * the stream for one StreamGroup. showAfterLoad decides between loading that item's links at index
 * and starting the stream directly. Skipped or failed shows and failed loads do nothing.
 */
package app.ui.dialogs;

import streams.StreamGroup;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final DetailsFragment.DetailsItemAdapter owner;
    /**
     * When true, the item's links at index are loaded after the reward; when false, the item is
     * streamed directly.
     */
    public final boolean showAfterLoad;
    public final StreamGroup item;
    public final int index;

    public UnityAdLoadListener(DetailsFragment.DetailsItemAdapter owner, boolean showAfterLoad, StreamGroup item,
            int index) {
        this.owner = owner;
        this.showAfterLoad = showAfterLoad;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        DetailsFragment detailFragment = owner.outer;

        // The fragment's context is cast to AnimeDetailsActivity. The placement shown comes from
        // settings, and the loaded placementId is not used.
        UnityAds.show((AnimeDetailsActivity) detailFragment.context,
                detailFragment.settingsManager.getSettings().getUnityRewardId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // Any completion state other than COMPLETED, such as a skip, stops here and no
                // stream starts.
                if (unityAdsShowCompletionState != UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    return;
                }
                if (showAfterLoad) {
                    owner.loadStreamLinks(item, index);
                } else {
                    DetailsFragment.startStreaming(owner.outer, item);
                }
            }

            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
            }

            @Override
            public final void onUnityAdsShowStart(String str) {
            }
        });

    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }
}
