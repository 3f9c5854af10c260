// Stand-in for PayPal Checkout's OnCancel (the SDK doesn't resolve here and payments can't run here): told when the buyer leaves the checkout unpaid.
package com.paypal.checkout.cancel;

public interface OnCancel {
    void onCancel();
}
