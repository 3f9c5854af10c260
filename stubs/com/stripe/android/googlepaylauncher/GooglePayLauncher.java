// Stand-in for Stripe's GooglePayLauncher: a/b hand a Google Pay result to the app's callback (no payment completes here).
package com.stripe.android.googlepaylauncher;

public class GooglePayLauncher {
    public static void a(ResultCallback callback, Result result) {
        callback.onResult(result);
    }

    public static void b(ResultCallback callback, Result result) {
        callback.onResult(result);
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    public abstract static class Result {
    }
}
