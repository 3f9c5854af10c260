// Stand-in for Stripe's payment-methods list adapter (never shown here): d and e are its click and accessibility handlers.
package com.stripe.android.view;

import android.view.View;

public class PaymentMethodsAdapter {
    public static void d(PaymentMethodsAdapter adapter, View view) {
    }

    public static boolean e(PaymentMethodsAdapter adapter, ViewHolder.PaymentMethodViewHolder holder, View view, Object arguments) {
        return false;
    }

    public abstract static class ViewHolder {
        public abstract static class PaymentMethodViewHolder extends ViewHolder {
        }
    }
}
