/*
 * Follows the full-screen lifecycle of a Google Mobile Ads interstitial held by an
 * EpisodeLinksHandler's controller, and clears the stored ad once it is dismissed or fails to
 * show.
 */
package app.player.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;

public final class AdmobFullScreenListener extends FullScreenContentCallback {
    public final EpisodeLinksHandler owner;

    public AdmobFullScreenListener(EpisodeLinksHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The spent ad is cleared before reloadAd runs, so the field never points at the
        // interstitial that was just shown.
        owner.controller.interstitialAd = null;
        owner.reloadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        // Nothing is reloaded on this path, so the controller holds no interstitial until some
        // other code loads one.
        owner.controller.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {

    }
}
