// Stand-in for PayPal Checkout's PayPalContinueButton (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public class PayPalContinueButton {
    public static void b(PEnums.TransitionName transition, String offer, DialogMaker dialogMaker) {
    }

    public static void c(PayPalContinueButton button, Boolean active) {
    }
}
