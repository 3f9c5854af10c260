// Stand-in for Stripe's PaymentSheetViewModel, which no payment reaches here: c takes a Link result.
package com.stripe.android.paymentsheet;

import com.stripe.android.link.LinkActivityResult;

public class PaymentSheetViewModel {
    public static void c(PaymentSheetViewModel viewModel, LinkActivityResult result) {
    }
}
