// Stand-in for PayPal Checkout's PYPLCheckoutUtils (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

public class PYPLCheckoutUtils {
    public static void f(PEnums.EventCode code, PYPLCheckoutUtils utils, View view) {
    }
}
