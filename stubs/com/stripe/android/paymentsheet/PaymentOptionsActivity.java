// Stand-in for Stripe's payment-options screen, which never opens here: E and G are its event and error handlers.
package com.stripe.android.paymentsheet;

import android.app.Activity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public class PaymentOptionsActivity extends Activity {
    public static void E(PaymentOptionsActivity activity, PaymentOptionContract.Args args, BaseSheetViewModel.Event event) {
    }

    public static void G(PaymentOptionsActivity activity, String message) {
    }
}
