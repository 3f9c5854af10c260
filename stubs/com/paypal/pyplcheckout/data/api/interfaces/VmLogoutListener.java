// Stand-in for PayPal Checkout's VmLogoutListener (the SDK doesn't resolve here and payments can't run here): a logout callback.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface VmLogoutListener {
    void onTaskCompleted();
}
