// Stand-in for PayPal Checkout's OtpLoginFragment (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.view.View;

public class OtpLoginFragment {
    public static void m(OtpLoginFragment fragment, View view) {
    }
}
