/*
 * Listens to AppLovin MAX full-screen ad events and acts on only one of them. When an ad is
 * displayed, it sets the shared static ViewUtils.adCounter back to zero. Every other callback has
 * an empty body.
 */
package app.util2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class AdDisplayListener implements MaxAdListener {
    public void onAdClicked(MaxAd maxAd) {
    }

    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    public void onAdDisplayed(MaxAd maxAd) {
        // The counter is static, so any instance of this listener resets the same value that
        // ViewUtils holds.
        ViewUtils.adCounter = 0;
    }

    public void onAdHidden(MaxAd maxAd) {
    }

    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    public void onAdLoaded(MaxAd maxAd) {
    }
}
