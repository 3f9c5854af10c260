// Stand-in for PayPal Checkout's SDKInterceptFinishListener (the SDK doesn't resolve here and payments can't run here): an SDK-intercept callback.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface SDKInterceptFinishListener {
    void onSDKInterceptComplete(Status status);
}
