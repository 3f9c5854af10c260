// Stand-in for PayPal Checkout's PayPalLogoutView (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public class PayPalLogoutView {
    public static void b(DialogMaker dialogMaker) {
    }
}
