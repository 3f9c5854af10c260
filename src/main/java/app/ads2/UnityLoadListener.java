/*
 * Shows the Unity ad as soon as its placement loads. The item then plays through
 * RecommendationsHost.playItem when the ad completes or fails to show. A failed load also plays
 * the item directly, so on each of these three outcomes the item still plays.
 */
package app.ads2;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

/** Shows the loaded Unity interstitial of an in-player recommendation; its end plays the item. */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final RecommendationsHost host;
    public final MediaItem2 item;

    public UnityLoadListener(RecommendationsHost host, MediaItem2 item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The ad is shown for the same placement id that reported the load.
        UnityAds.show(host.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not inspected, so a skipped ad plays the item just as a
                // completed one does.
                RecommendationsHost.playItem(host, item);
            }

            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
                RecommendationsHost.playItem(host, item);
            }

            // Start and click need no action; only the end or failure of the ad leads to playback.
            @Override
            public void onUnityAdsShowStart(String id) {
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        RecommendationsHost.playItem(host, item);
    }
}
