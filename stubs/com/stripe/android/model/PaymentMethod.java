// Stand-in for Stripe's PaymentMethod model (a saved card; none exist here).
package com.stripe.android.model;

public class PaymentMethod {
}
