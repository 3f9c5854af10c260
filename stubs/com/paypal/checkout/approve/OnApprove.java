// Stand-in for PayPal Checkout's OnApprove (the SDK doesn't resolve here and payments can't run here): never called here, since nothing is paid.
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}
