// Stand-in for PayPal Checkout's PayPalBillingAgreementsTermsBodyView (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState;

public class PayPalBillingAgreementsTermsBodyView {
    public static void a(PayPalBillingAgreementsTermsBodyView view, BaTermsState state) {
    }
}
