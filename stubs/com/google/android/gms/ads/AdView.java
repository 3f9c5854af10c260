// Stand-in for the Google Mobile Ads banner view (not served here): a plain view whose load succeeds at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Synchronous here, unlike Google Mobile Ads.
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
