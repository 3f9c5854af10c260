// Stand-in for PayPal Checkout's PayPalPoliciesAndRightsLinkView (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public class PayPalPoliciesAndRightsLinkView {
    public static void a(String url, PayPalPoliciesAndRightsLinkView linkView, View view) {
    }

    public static void q(PayPalPoliciesAndRightsLinkView view, Boolean visible) {
    }
}
