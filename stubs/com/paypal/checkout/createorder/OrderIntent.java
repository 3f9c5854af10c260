// Stand-in for PayPal Checkout's OrderIntent (the SDK doesn't resolve here and payments can't run here): the order intent.
package com.paypal.checkout.createorder;

public enum OrderIntent {
    CAPTURE
}
