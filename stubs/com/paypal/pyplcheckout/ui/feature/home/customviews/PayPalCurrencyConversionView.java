// Stand-in for PayPal Checkout's PayPalCurrencyConversionView (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.data.model.CurrencyConversionType;

public class PayPalCurrencyConversionView {
    public static void i(PayPalCurrencyConversionView view, CurrencyConversionType type) {
    }
}
