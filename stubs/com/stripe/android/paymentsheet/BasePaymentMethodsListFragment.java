// Stand-in for Stripe's saved-payment-methods list, which never opens here: m(...) is its layout-manager scroll switch.
package com.stripe.android.paymentsheet;

public class BasePaymentMethodsListFragment {
    public static void m(BasePaymentMethodsListFragment fragment, BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 layoutManager, Boolean canScroll) {
    }
}
