// Stand-in for the AppLovin MAX native loader (not served here): nothing is held, so destroy frees nothing.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    public void destroy(MaxAd ad) {
    }
}
