// Stand-in for PayPal Checkout's SingleLiveEvent (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.utils;

import androidx.lifecycle.LifecycleOwner;

public class SingleLiveEvent {
    public static void a(SingleLiveEvent event, LifecycleOwner owner, Object value) {
    }
}
