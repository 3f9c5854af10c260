/*
 * Receives Unity Ads load results and does nothing for either success or failure, so load outcomes
 * and errors are dropped.
 */
package app.ui.dialogs;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class EmptyUnityAdsLoadListener implements IUnityAdsLoadListener {

    @Override
    public final void onUnityAdsAdLoaded(String s) {
    }

    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
    }
}
