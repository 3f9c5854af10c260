// Stand-in for Stripe's PaymentResult (a payment outcome; none is made here).
package com.stripe.android.payments.paymentlauncher;

public abstract class PaymentResult {
}
