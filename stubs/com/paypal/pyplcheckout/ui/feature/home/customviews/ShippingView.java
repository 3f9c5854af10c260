// Stand-in for PayPal Checkout's ShippingView (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class ShippingView {
    public static void c(ShippingView view, Boolean visible) {
    }
}
