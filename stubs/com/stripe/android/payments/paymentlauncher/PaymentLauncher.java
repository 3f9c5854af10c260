// Stand-in for Stripe's PaymentLauncher: only its result callback is used.
package com.stripe.android.payments.paymentlauncher;

public interface PaymentLauncher {
    interface PaymentResultCallback {
        void onPaymentResult(PaymentResult paymentResult);
    }
}
