/*
 * Listener for the player's interstitial between episodes: once the ad is hidden or fails to
 * display, it loads the next ad and plays the episode at the stored position of the captured list,
 * choosing series or anime playback by media type.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import playback.MoviePlayerState;
import responses.CommentsResponse;

public final class PlayerAdListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse episodes;
    /**
     * Index into episodes.getItems() of the episode to play after the ad.
     */
    public final int position;

    public PlayerAdListener(final EasyPlexMainPlayer player, final CommentsResponse episodes, final int position) {
        this.player = player;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        // Required by ad listener
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        // Required by ad listener
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Reloads first, so a new ad is loading before the next episode starts.
        player.maxInterstitialAd.loadAd();
        // Only the exact text 1 takes the series path; every other value uses the anime path, and
        // a null media type throws.
        if (((MoviePlayerState) player.getPlayerState()).getMediaType().equals("1")) {
            player.playEpisode(episodes, position);
        } else {
            player.playAnimeEpisode(episodes, position);
        }
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        // Required by ad listener
    }

    /**
     * A failed load starts no playback; a failed display resumes it as onAdHidden does.
     */
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Required by ad listener
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        onAdHidden(ad);
    }
}
