/*
 * Reacts to a Unity rewarded ad finishing its load by showing it at once. Only a show that reaches
 * completion plays the season episode through the adapter's playAfterReward. A failed load or show
 * does nothing.
 */
package app.listeners;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

/** Shows the loaded Unity rewarded ad of a season episode; a completed show plays it. */
public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final SeasonFragment.SeasonAdapter owner;
    public final MediaItem2 serie;
    public final int index;

    public UnityAdsLoadListener(SeasonFragment.SeasonAdapter owner, MediaItem2 serie, int index) {
        this.owner = owner;
        this.serie = serie;
        this.index = index;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The ad is shown as soon as loading ends, using the fragment's context cast to Activity;
        // a context that is not an Activity throws ClassCastException.
        UnityAds.show((Activity) owner.outer.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                // Only a COMPLETED state plays the episode; a skipped show leaves it unplayed.
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    owner.playAfterReward(serie, index);
                }
            }

            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String id) {
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }
        });
    }

    /**
     * A failed load shows nothing and plays nothing.
     */
    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
