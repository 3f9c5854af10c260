// Stand-in for PayPal Checkout's CheckoutConfig (the SDK doesn't resolve here and payments can't run here): the checkout settings (unused, since no checkout runs).
package com.paypal.checkout.config;

import android.app.Application;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

public final class CheckoutConfig {
    public CheckoutConfig(Application application, String clientId, Environment environment, CurrencyCode currencyCode, UserAction userAction, String returnUrl) {
    }
}
