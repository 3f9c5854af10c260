/*
 * Once a Unity ad loads in the player, shows the player placement from settings and, when the show
 * completes, plays the held MediaItem2 through playFromDetails. Load failure and show failure do
 * nothing, so playback starts only from the show-complete callback.
 */
package com.weltefen.am.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import media.MediaItem2;


public final class PlayerUnityAdLoadListener implements IUnityAdsLoadListener {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 item;

    public PlayerUnityAdLoadListener(EasyPlexMainPlayer player, MediaItem2 item) {
        this.player = player;
        this.item = item;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The placement shown comes from the player's settings, not from the placementId argument
        // of this callback.
        UnityAds.show(player, player.settingsManager.getSettings().getUnityPlayerPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Runs for every completion state, so a skipped ad still starts playback.
                player.playFromDetails(item);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
