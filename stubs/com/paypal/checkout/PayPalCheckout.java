// Stand-in for PayPal Checkout's PayPalCheckout (the SDK doesn't resolve here and payments can't run here): no checkout can start here, so the config is not used.
package com.paypal.checkout;

import com.paypal.checkout.config.CheckoutConfig;

public final class PayPalCheckout {
    public static void setConfig(CheckoutConfig checkoutConfig) {
    }
}
