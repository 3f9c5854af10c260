// Stand-in for Stripe's PaymentSheetContract: only its Args type is used.
package com.stripe.android.paymentsheet;

public class PaymentSheetContract {
    public static class Args {
    }
}
