// Stand-in for PayPal Checkout's OnError (the SDK doesn't resolve here and payments can't run here): told when the checkout fails, unpaid.
package com.paypal.checkout.error;

public interface OnError {
    void onError(ErrorInfo errorInfo);
}
