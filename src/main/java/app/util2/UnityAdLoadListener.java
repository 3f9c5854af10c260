/*
 * Shows a Unity ad as soon as one finishes loading. On success it calls ViewUtils.showUnityAd with
 * the activity, the ad mode and interval read from the configured settings, and the configuration
 * itself. A failed load is ignored, so nothing is shown or retried.
 */
package app.util2;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import settings.AdSettings;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final Activity activity;
    public final AdSettings config;

    public UnityAdLoadListener(AppCompatActivity activity, AdSettings config) {
        this.activity = activity;
        this.config = config;
    }

    public final void onUnityAdsAdLoaded(String placementId) {
        // Mode and interval are read from the settings at load time, not when this listener was
        // created.
        ViewUtils.showUnityAd(this.activity, this.config.getSettings().getUnityAdMode(), this.config.getSettings().getUnityAdInterval(), this.config);
    }

    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
