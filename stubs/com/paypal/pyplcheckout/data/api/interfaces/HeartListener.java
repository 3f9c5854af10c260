// Stand-in for PayPal Checkout's HeartListener (the SDK doesn't resolve here and payments can't run here): a heartbeat callback.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface HeartListener {
    void onTaskCompleted();
}
