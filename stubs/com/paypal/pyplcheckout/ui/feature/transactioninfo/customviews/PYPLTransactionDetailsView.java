// Stand-in for PayPal Checkout's PYPLTransactionDetailsView (the SDK doesn't resolve here and payments can't run here): its shrunk lambdas do nothing, as no PayPal screen exists.
package com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews;

import android.view.View;
import com.paypal.pyplcheckout.domain.debug.TransactionDetails;

public class PYPLTransactionDetailsView {
    public static void a(PYPLTransactionDetailsView view, TransactionDetails details) {
    }

    public static void b(PYPLTransactionDetailsView detailsView, View view) {
    }
}
