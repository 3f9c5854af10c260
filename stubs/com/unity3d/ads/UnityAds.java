// Stand-in for Unity Ads (not served here): a load succeeds at once; show reports start, then completed.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    public enum UnityAdsLoadError {
    }

    public enum UnityAdsShowError {
    }

    /**
     * Unity Ads also has SKIPPED; only COMPLETED exists here.
     */
    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    private UnityAds() {
    }

    public static void load(final String placementId, final IUnityAdsLoadListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsAdLoaded(placementId));
        }
    }

    /**
     * The activity goes unused and no ad appears.
     */
    public static void show(Activity activity, final String placementId, final IUnityAdsShowListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
