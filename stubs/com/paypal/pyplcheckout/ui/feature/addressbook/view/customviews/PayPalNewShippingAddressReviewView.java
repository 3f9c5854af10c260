// Stand-in for PayPal Checkout's PayPalNewShippingAddressReviewView (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;

public class PayPalNewShippingAddressReviewView {
    public static void d(PayPalNewShippingAddressReviewView reviewView, View view) {
    }

    public static void h(PayPalNewShippingAddressReviewView view, AddressReviewState state) {
    }
}
