// Stand-in for PayPal Checkout's NativeAuthParentFragment (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.auth;

import android.view.View;

public class NativeAuthParentFragment {
    public static void n(NativeAuthParentFragment fragment, View view) {
    }
}
