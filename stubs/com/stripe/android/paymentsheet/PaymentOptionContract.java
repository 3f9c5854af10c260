// Stand-in for Stripe's PaymentOptionContract: only its Args type is used.
package com.stripe.android.paymentsheet;

public class PaymentOptionContract {
    public static class Args {
    }
}
