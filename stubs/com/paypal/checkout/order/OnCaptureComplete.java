// Stand-in for PayPal Checkout's OnCaptureComplete (the SDK doesn't resolve here and payments can't run here): never called here, since nothing is captured.
package com.paypal.checkout.order;

public interface OnCaptureComplete {
    void onCaptureComplete(CaptureOrderResult result);
}
