/*
 * Facebook interstitial listener that shows the held ad as soon as it has loaded, and loads again
 * when an impression is logged; display, click, dismiss and error events do nothing.
 */
package app.util2;

import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdListenerImpl implements InterstitialAdListener {
    public final InterstitialAd interstitialAd;

    @Override
    public final void onInterstitialDisplayed(@Nullable Ad ad) {
    }

    @Override
    public final void onAdClicked(@Nullable Ad ad) {
    }

    @Override
    public final void onAdLoaded(@Nullable Ad ad) {
        // Showing straight from the load callback means no other code has to call show for this
        // ad.
        this.interstitialAd.show();
    }

    @Override
    public final void onInterstitialDismissed(@Nullable Ad ad) {
    }

    @Override
    public final void onError(@Nullable Ad ad, @Nullable AdError adError) {
    }

    @Override
    public final void onLoggingImpression(@Nullable Ad ad) {
        // Reloading on impression prepares the next ad on the same object.
        ad.loadAd();
    }

    public InterstitialAdListenerImpl(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }
}
