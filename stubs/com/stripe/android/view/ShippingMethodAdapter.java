// Stand-in for Stripe's shipping-methods list adapter (never shown here): c is its row click handler.
package com.stripe.android.view;

import android.view.View;

public class ShippingMethodAdapter {
    public static void c(ShippingMethodAdapter adapter, ShippingMethodViewHolder holder, View view) {
    }

    public static class ShippingMethodViewHolder {
    }
}
