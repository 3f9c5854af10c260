// Stand-in for PayPal Checkout's PayPalBillingAgreementsToggle (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalBillingAgreementsToggle {
    public static void c(PayPalBillingAgreementsToggle toggle, Boolean checked) {
    }

    public static void d(PayPalBillingAgreementsToggle toggle, ContingencyEventsModel events) {
    }
}
