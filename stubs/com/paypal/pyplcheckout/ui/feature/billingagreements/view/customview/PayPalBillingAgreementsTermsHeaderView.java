// Stand-in for PayPal Checkout's PayPalBillingAgreementsTermsHeaderView (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.view.View;

public class PayPalBillingAgreementsTermsHeaderView {
    public static void a(PayPalBillingAgreementsTermsHeaderView header, View view) {
    }
}
