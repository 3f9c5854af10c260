// Stand-in for PayPal Checkout's PayPalNewShippingAddressHeaderView (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

public class PayPalNewShippingAddressHeaderView {
    public static void a(PayPalNewShippingAddressHeaderView view, String header) {
    }
}
