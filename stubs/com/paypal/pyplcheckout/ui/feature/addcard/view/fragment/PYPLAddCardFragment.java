// Stand-in for PayPal Checkout's PYPLAddCardFragment (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;

public class PYPLAddCardFragment {
    public static void m(PYPLAddCardFragment fragment, AddCardNavigation navigation) {
    }
}
