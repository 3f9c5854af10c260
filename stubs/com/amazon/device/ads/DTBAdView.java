// Stand-in for the Amazon APS ad view (not served here): a plain web view; its internal touch hook leaves the touch unhandled.
package com.amazon.device.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

public class DTBAdView extends WebView {
    public DTBAdView(Context context) {
        super(context);
    }

    public static boolean b(DTBAdView adView, View view, MotionEvent event) {
        return false;
    }
}
