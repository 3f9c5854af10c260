// Stand-in for PayPal Checkout's PayPalTopBannerView (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalTopBannerView {
    public static void d(PayPalTopBannerView view, Boolean visible) {
    }

    public static void e(PayPalTopBannerView view, Boolean visible) {
    }
}
