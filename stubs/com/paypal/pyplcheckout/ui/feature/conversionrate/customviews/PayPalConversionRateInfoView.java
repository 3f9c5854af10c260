// Stand-in for PayPal Checkout's PayPalConversionRateInfoView (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

public class PayPalConversionRateInfoView {
    public static void a(PayPalConversionRateInfoView view, String text) {
    }

    public static void c(PayPalConversionRateInfoView view, String text) {
    }

    public static void e(PayPalConversionRateInfoView view, String text) {
    }
}
