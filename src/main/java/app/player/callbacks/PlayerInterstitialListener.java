/*
 * Runs an IronSource interstitial before the next episode. The ad is shown with the placement name
 * from the settings as soon as it is ready, and the episode starts when the ad closes. A failed
 * load or a failed show takes the same path as a close, so the episode still plays without the ad.
 * The media type in the player's state chooses serie playback (type "1") or anime playback.
 */
package app.player.callbacks;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

import playback.MoviePlayerState;
import responses.CommentsResponse;

/** IronSource interstitial of the player's next episode: shown once ready, the episode plays on close. */
public final class PlayerInterstitialListener implements InterstitialListener {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse item;
    public final int index;

    public PlayerInterstitialListener(EasyPlexMainPlayer player, CommentsResponse item, int index) {
        this.player = player;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(player.settingsManager.getSettings().getIronSourcePlacementName());
    }

    @Override
    public void onInterstitialAdClosed() {
        if (((MoviePlayerState) player.getPlayerController()).getMediaType().equals("1")) {
            player.playEpisode(item, index);
        } else {
            player.playAnimeEpisode(item, index);
        }
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        onInterstitialAdClosed();
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        onInterstitialAdClosed();
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
