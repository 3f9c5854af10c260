/*
 * Meets the AppLovin MAX ad-view listener interface with empty bodies. Loads, failures, clicks,
 * display, expansion, collapse and hide events are all received and ignored. Attaching it adds no
 * behaviour beyond having a listener in place.
 */
package app.util2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class MaxAdViewListener implements MaxAdViewAdListener {
    public void onAdClicked(MaxAd maxAd) {
    }

    public void onAdCollapsed(MaxAd maxAd) {
    }

    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    public void onAdDisplayed(MaxAd maxAd) {
    }

    public void onAdExpanded(MaxAd maxAd) {
    }

    public void onAdHidden(MaxAd maxAd) {
    }

    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    public void onAdLoaded(MaxAd maxAd) {
    }
}
