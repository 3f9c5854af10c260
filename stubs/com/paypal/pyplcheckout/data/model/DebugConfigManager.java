// Stand-in for PayPal Checkout's DebugConfigManager (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.data.model;

import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;

public class DebugConfigManager {
    public static void a(Progression progression, SDKInterceptFinishListener listener) {
    }

    public static void c(Progression progression, SDKInterceptFinishListener listener) {
    }
}
