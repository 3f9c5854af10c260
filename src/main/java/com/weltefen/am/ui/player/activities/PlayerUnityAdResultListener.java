/*
 * Once a Unity ad in the player loads and finishes showing, plays the held episode at position1
 * and picks the routine by the player's episode mode. The player, episode and position are
 * captured at construction so the show callback can use them later. Load and show failures do
 * nothing, so the episode does not start on those paths.
 */
package com.weltefen.am.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import playback.MoviePlayerState;
import responses.CommentsResponse;


public final class PlayerUnityAdResultListener implements IUnityAdsLoadListener {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse item;
    /**
     * The episode's position, passed through unchanged to whichever play routine is chosen.
     */
    public final int position1;

    public PlayerUnityAdResultListener(EasyPlexMainPlayer player, CommentsResponse item, int position) {
        this.player = player;
        this.item = item;
        this.position1 = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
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
                // Mode "1" takes playEpisode, and any other value, such as "0", takes
                // playAnimeEpisode. The playback state must be a MoviePlayerState with a non-null
                // episode mode, or this line throws.
                if (((MoviePlayerState)player.getPlaybackState()).getEpisodeMode().equals("1"))
                    player.playEpisode(item, position1);
                else
                    player.playAnimeEpisode(item, position1);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
