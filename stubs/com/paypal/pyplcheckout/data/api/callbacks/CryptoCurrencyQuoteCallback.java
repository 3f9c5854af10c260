// Stand-in for PayPal Checkout's CryptoCurrencyQuoteCallback (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.data.api.callbacks;

public class CryptoCurrencyQuoteCallback {
    public static void a(CryptoCurrencyQuoteCallback callback, Exception e) {
    }

    public static void c(Exception e) {
    }
}
