// Stand-in for PayPal Checkout's OtpPhoneFragment (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;

public class OtpPhoneFragment {
    public static void m(OtpPhoneFragment fragment, View view) {
    }
}
