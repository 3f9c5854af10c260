// Stand-in for PayPal Checkout's PayPalBillingAgreementsInfoHeader (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

public class PayPalBillingAgreementsInfoHeader {
    public static void d(PayPalBillingAgreementsInfoHeader header, Boolean show) {
    }
}
