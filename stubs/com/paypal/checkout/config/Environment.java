// Stand-in for PayPal Checkout's Environment (the SDK doesn't resolve here and payments can't run here): the PayPal environment.
package com.paypal.checkout.config;

public enum Environment {
    LIVE, SANDBOX
}
