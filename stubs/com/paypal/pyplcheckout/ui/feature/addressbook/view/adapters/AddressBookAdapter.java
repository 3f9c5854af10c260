// Stand-in for PayPal Checkout's AddressBookAdapter (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;

public class AddressBookAdapter {
    public interface AddressBookAdapterClickListener {
    }

    public static class ItemViewHolder {
        public static void c(AddressBookAdapter adapter, AddressBookAdapterClickListener listener, AddressBookAdapter source, ItemViewHolder holder, View view) {
        }
    }
}
