// Stand-in for PayPal Checkout's SDKInterceptor (the SDK doesn't resolve here and payments can't run here): an SDK intercept hook.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface SDKInterceptor {
    void intercept(Progression progression, SDKInterceptFinishListener listener);
}
