// Stand-in for the ironSource native ad (not served here): no native ad is made here, so its internal hook does nothing.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public static void d(LevelPlayNativeAd ad) {
    }
}
