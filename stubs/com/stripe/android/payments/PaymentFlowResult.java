// Stand-in for Stripe's PaymentFlowResult (a 3-D Secure/redirect outcome; none is made here).
package com.stripe.android.payments;

public abstract class PaymentFlowResult {
    public static class Unvalidated {
    }
}
