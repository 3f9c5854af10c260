// Stand-in for the Appodeal AdMob native adapter (not served here): no adapter runs here, so its internal hook does nothing.
package com.appodeal.ads.adapters.admob.native_ad;

import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public class UnifiedAdmobNative {
    public static void a(UnifiedAdmobNative adapter, UnifiedNativeCallback callback, NativeAd nativeAd) {
    }
}
