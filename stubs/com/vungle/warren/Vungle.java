// Stand-in for the Vungle SDK 6 (not served here): a load succeeds at once; play reports start, viewed, rewarded, then end.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

public final class Vungle {
    private Vungle() {
    }

    public static void loadAd(final String placementId, final LoadAdCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoad(placementId));
        }
    }

    public static void playAd(final String placementId, final AdConfig settings, final PlayAdCallback listener) {
        if (listener == null) {
            return;
        }
        // Reports a rewarded full view without playing any ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdStart(placementId);
            listener.onAdViewed(placementId);
            listener.onAdRewarded(placementId);
            listener.onAdEnd(placementId, true, false);
            listener.onAdEnd(placementId);
        });
    }
}
