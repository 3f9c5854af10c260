// Stand-in for Stripe's DefaultFlowController, which no payment reaches here.
package com.stripe.android.paymentsheet.flowcontroller;

import com.stripe.android.paymentsheet.PaymentOptionResult;

public class DefaultFlowController {
    public void onPaymentOptionResult$paymentsheet_release(PaymentOptionResult result) {
    }
}
