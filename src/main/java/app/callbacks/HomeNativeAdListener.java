/*
 * Keeps the home screen showing one native ad at a time. Each newly loaded ad view replaces
 * whatever the fragment's ad container held, and the fragment keeps the ad so it can be released
 * later. Load failures and clicks are ignored.
 */
package app.callbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class HomeNativeAdListener extends MaxNativeAdListener {
    public final ContentFragment fragment;

    public HomeNativeAdListener(final ContentFragment c) {
        this.fragment = c;
    }

    @Override
    public final void onNativeAdLoadFailed(final String s, final MaxError maxError) {
    }

    @Override
    public final void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
        final ContentFragment c = this.fragment;
        if (c.nativeAd != null) {
            // The previous ad is destroyed through the loader before its reference is overwritten,
            // so only the latest ad stays held.
            c.nativeAdLoader.destroy(c.nativeAd);
        }
        c.nativeAd = ad;
        c.binding.nativeAdContainer.removeAllViews();
        c.binding.nativeAdContainer.addView(maxNativeAdView);
    }

    @Override
    public final void onNativeAdClicked(final MaxAd maxAd) {
    }
}
