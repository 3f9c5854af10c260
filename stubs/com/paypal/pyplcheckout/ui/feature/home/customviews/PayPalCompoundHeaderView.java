// Stand-in for PayPal Checkout's PayPalCompoundHeaderView (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalCompoundHeaderView {
    public static void c(PayPalCompoundHeaderView view, ContingencyEventsModel events) {
    }
}
