// Stand-in for Stripe's PaymentLauncherViewModel, which no payment reaches here.
package com.stripe.android.payments.paymentlauncher;

import com.stripe.android.payments.PaymentFlowResult;

public class PaymentLauncherViewModel {
    public void onPaymentFlowResult$payments_core_release(PaymentFlowResult.Unvalidated result) {
    }
}
