// Stand-in for PayPal Checkout's PayPalExpandedCartDetails (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalExpandedCartDetails {
    public static void e(PayPalExpandedCartDetails details, Boolean expanded) {
    }
}
