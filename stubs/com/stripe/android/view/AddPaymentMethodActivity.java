// Stand-in for Stripe's add-payment-method screen, which never opens here: n is its result handler.
package com.stripe.android.view;

import android.app.Activity;

public class AddPaymentMethodActivity extends Activity {
    public static void n(AddPaymentMethodActivity activity, Object paymentMethodResult) {
    }
}
