// Stand-in for Stripe's PaymentSheet screen, which never opens here: L is its event handler.
package com.stripe.android.paymentsheet;

import android.app.Activity;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

public class PaymentSheetActivity extends Activity {
    public static void L(PaymentSheetActivity activity, PaymentSheetContract.Args args, BaseSheetViewModel.Event event) {
    }
}
