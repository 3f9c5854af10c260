// Stand-in for Stripe's GooglePayPaymentMethodLauncher: b hands a result to the app's callback (no payment completes here).
package com.stripe.android.googlepaylauncher;

public class GooglePayPaymentMethodLauncher {
    public static void b(ResultCallback callback, Result result) {
        callback.onResult(result);
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    public abstract static class Result {
    }
}
