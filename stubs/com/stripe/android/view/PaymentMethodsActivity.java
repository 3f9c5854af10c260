// Stand-in for Stripe's payment-methods screen, which never opens here: n and q are its add-card and progress handlers.
package com.stripe.android.view;

import android.app.Activity;

public class PaymentMethodsActivity extends Activity {
    public static void n(Object addPaymentMethodLauncher, AddPaymentMethodActivityStarter.Args args) {
    }

    public static void q(PaymentMethodsActivity activity, Boolean inProgress) {
    }
}
