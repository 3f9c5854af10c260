// Stand-in for Stripe's PaymentOptionResult (a chosen payment option; none is made here).
package com.stripe.android.paymentsheet;

public abstract class PaymentOptionResult {
}
