/*
 * Plays a Vungle ad in the player and then the held episode at position1, choosing playEpisode
 * when the player's episode mode is "1" and playAnimeEpisode otherwise. The episode is started
 * from three places: the single-argument onAdEnd, a play error that calls it, and a load error in
 * the outer onError.
 */
package com.weltefen.am.ui.player.activities;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import playback.MoviePlayerState;
import responses.CommentsResponse;


public final class PlayerVungleAdListener implements LoadAdCallback {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse item;
    public final int position1;

    public PlayerVungleAdListener(EasyPlexMainPlayer player, CommentsResponse item, int position) {
        this.player = player;
        this.item = item;
        this.position1 = position;
    }


    @Override
    public void onAdLoad(String s) {
        // Plays the player placement from settings with a default AdConfig; the id passed to
        // onAdLoad is not forwarded.
        Vungle.playAd(player.settingsManager.getSettings().getVunglePlayerPlacementId(), new AdConfig(), new PlayAdCallback() {
            // This overload does nothing; starting the episode happens only in onAdEnd(String)
            // below.
            @Override
            public void onAdEnd(String s, boolean b, boolean b1) {
            }

            @Override
            public void onAdEnd(String id) {
                // Mode "1" selects playEpisode and anything else playAnimeEpisode; a state that is
                // not a MoviePlayerState, or a null mode, throws here.
                if (((MoviePlayerState)player.getPlaybackState()).getEpisodeMode().equals("1"))
                    player.playEpisode(item, position1);
                else
                    player.playAnimeEpisode(item, position1);
            }

            @Override
            public void creativeId(String id) {

            }

            @Override
            public void onAdStart(String id) {

            }

            @Override
            public void onAdViewed(String id) {

            }

            @Override
            public void onAdLeftApplication(String id) {

            }

            @Override
            public void onAdClick(String id) {

            }

            @Override
            public void onAdRewarded(String id) {

            }

            @Override
            public void onError(String id, VungleException throwable) {
                // A play error goes down the same path as a finished ad, so the episode still
                // starts.
                onAdEnd(id);
            }
        });
    }

    /**
     * A load failure skips the ad and starts the episode directly, with the same mode check as a
     * finished ad.
     */
    @Override
    public void onError(String s, VungleException throwable) {
        if (((MoviePlayerState)player.getPlaybackState()).getEpisodeMode().equals("1"))
            player.playEpisode(item, position1);
        else
            player.playAnimeEpisode(item, position1);
    }
}
