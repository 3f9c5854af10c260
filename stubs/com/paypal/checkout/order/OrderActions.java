// Stand-in for PayPal Checkout's OrderActions (the SDK doesn't resolve here and payments can't run here): nothing can be captured here, so capture never completes.
package com.paypal.checkout.order;

public final class OrderActions {
    public void capture(OnCaptureComplete onCaptureComplete) {
    }
}
