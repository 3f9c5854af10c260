// Stand-in for the AppLovin MAX native ad view (not served here): a plain view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(String templateName, Context context) {
        super(context);
    }
}
