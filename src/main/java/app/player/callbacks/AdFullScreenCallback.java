/*
 * Listens for full-screen events of a Google Mobile Ads interstitial started through an
 * InterstitialLoader. When the ad is dismissed, it clears the player's stored interstitial and
 * plays the loader's callback item.
 */
package app.player.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import timber.log.Timber;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialLoader owner;

    public AdFullScreenCallback(InterstitialLoader owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialLoader owner = this.owner;
        // The player's ad reference is cleared before playback starts, so no ad is held when the
        // item begins.
        owner.player.interstitialAd = null;
        Timber.d("The ad was dismissed.", new Object[0]);
        owner.player.playFromDetails(owner.callback);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Timber.d("The ad was shown.", new Object[0]);
    }
}
