/*
 * Starts the chosen episode when an Appodeal interstitial closes, so the ad plays between
 * episodes. It keeps the player, the episode list and the index to play. On close, a media type of
 * "1" in the player's state plays the episode as a serie episode and any other type as an anime
 * episode. Every other callback does nothing, so a failed load or show starts no episode.
 */
package app.player.callbacks;

import com.appodeal.ads.InterstitialCallbacks;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import playback.MoviePlayerState;
import responses.CommentsResponse;

/** Appodeal interstitial of the player's next episode: the episode plays once the ad closes. */
public final class AppodealInterstitialListener2 implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse item;
    public final int index;

    public AppodealInterstitialListener2(EasyPlexMainPlayer player, CommentsResponse item, int index) {
        this.player = player;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onInterstitialClosed() {
        if (((MoviePlayerState) player.getPlayerController()).getMediaType().equals("1")) {
            player.playEpisode(item, index);
        } else {
            player.playAnimeEpisode(item, index);
        }
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialExpired() {
    }
}
