/*
 * Chains a Unity ad load to a show. Once an ad finishes loading, it shows the placement read from
 * the activity's settings. When that show completes, it plays the episode captured at
 * construction. Load failures, show failures, start events and click events are all ignored, so in
 * those cases this code never plays the episode.
 */
package com.weltefen.am.ui.seriedetails;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

/**
 * Shows the Unity ad once it is loaded and plays the pending episode when the ad completes.
 */
public final class AdLoadListener implements IUnityAdsLoadListener {
    public final EpisodeDetailsActivity activity;
    public final MediaItem2 pendingEpisode;

    public AdLoadListener(final EpisodeDetailsActivity activity, final MediaItem2 pendingEpisode) {
        this.activity = activity;
        this.pendingEpisode = pendingEpisode;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placementId argument is not used. The placement to show is read from settings at the
        // moment the load finishes.
        UnityAds.show(activity, activity.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
            }

            @Override
            public void onUnityAdsShowStart(String s) {

            }

            @Override
            public void onUnityAdsShowClick(String s) {

            }

            @Override
            public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The completion state is not checked, so a skipped ad plays the episode just like
                // a fully watched one.
                activity.playEpisode(pendingEpisode);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
