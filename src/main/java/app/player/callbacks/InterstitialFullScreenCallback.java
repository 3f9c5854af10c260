/*
 * Resumes playback after an interstitial leaves the screen, using the episode list and index held
 * by the parent load handler.
 */
package app.player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

import playback.MoviePlayerState;
import timber.log.Timber;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialAdLoadHandler parent;

    public InterstitialFullScreenCallback(InterstitialAdLoadHandler listener) {
        this.parent = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAdLoadHandler listener = this.parent;
        // Drops the dismissed ad from the player.
        listener.player.interstitialAd = null;
        Timber.d("The ad was dismissed.", new Object[0]);
        // Media type "1" plays through playEpisode. Any other type goes to playAnimeEpisode.
        if (((MoviePlayerState) listener.player.getPlayerController()).getMediaType().equals("1")) {
            listener.player.playEpisode(listener.callback, listener.index);
        } else {
            listener.player.playAnimeEpisode(listener.callback, listener.index);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
