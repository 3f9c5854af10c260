// Stand-in for PayPal Checkout's AccessibilityUtilsKt (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;

public class AccessibilityUtilsKt {
    public static void a(View view) {
    }
}
