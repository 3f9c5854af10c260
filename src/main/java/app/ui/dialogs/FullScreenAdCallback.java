/*
 * Clears the details fragment's interstitial once it closes or fails to show; only a dismissal
 * also loads the next one.
 */
package app.ui.dialogs;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final DetailsFragment.DetailsItemAdapter owner;

    @Override
    public final void onAdDismissedFullScreenContent() {
        DetailsFragment fragment = owner.outer;
        // Cleared before reloading so a shown ad is not shown again.
        fragment.interstitialAd = null;
        fragment.loadInterstitialAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show is not retried here.
        owner.outer.interstitialAd = null;
    }

    public FullScreenAdCallback(DetailsFragment.DetailsItemAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
