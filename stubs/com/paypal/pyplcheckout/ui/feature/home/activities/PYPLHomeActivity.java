// Stand-in for PayPal Checkout's PYPLHomeActivity (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.home.activities;

public class PYPLHomeActivity {
    public static void o(PYPLHomeActivity activity, Boolean visible) {
    }
}
