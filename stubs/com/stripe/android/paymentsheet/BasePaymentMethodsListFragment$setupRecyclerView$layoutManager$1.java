// Stand-in for the layout manager of Stripe's saved-payment-methods list (never created here).
package com.stripe.android.paymentsheet;

public class BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 {
}
