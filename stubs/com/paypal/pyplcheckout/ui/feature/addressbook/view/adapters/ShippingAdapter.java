// Stand-in for PayPal Checkout's ShippingAdapter (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;

public class ShippingAdapter {
    public interface ShippingAdapterClickListener {
    }

    public interface CountryAdapterClickListener {
    }

    public static class ItemViewHolder {
        public static void c(ShippingAdapterClickListener listener, ShippingAdapter adapter, ItemViewHolder holder, CountryAdapterClickListener countryListener, View view) {
        }
    }
}
