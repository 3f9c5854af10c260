// Stand-in for the AppLovin MAX native loader (not served here): a load succeeds at once with a plain ad view; nothing is held, so destroy frees nothing.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always succeeds here; the real MAX loader can report onNativeAdLoadFailed.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new MaxNativeAdView(null, context), new MaxAd() {
        }));
    }

    public void destroy(MaxAd ad) {
    }
}
