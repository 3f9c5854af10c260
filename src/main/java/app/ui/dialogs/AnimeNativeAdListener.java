/*
 * Shows each newly loaded native ad in the activity's ad frame, replacing the one shown before.
 * The ad already held by the activity is destroyed through its loader before the new one is
 * stored, and the frame is emptied so only the newest view stays attached. Load failures and
 * clicks are ignored.
 */
package app.ui.dialogs;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AnimeNativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    public AnimeNativeAdListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        if (this.activity.nativeAd != null) {
            this.activity.nativeAdLoader.destroy(this.activity.nativeAd);
        }
        this.activity.nativeAd = maxAd;
        this.activity.binding.nativeAdFrame.removeAllViews();
        this.activity.binding.nativeAdFrame.addView(maxNativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
    }
}
