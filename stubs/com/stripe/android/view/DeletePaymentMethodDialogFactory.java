// Stand-in for Stripe's delete-payment-method dialog, which never opens here: c is its confirm handler.
package com.stripe.android.view;

import android.content.DialogInterface;
import com.stripe.android.model.PaymentMethod;

public class DeletePaymentMethodDialogFactory {
    public static void c(DeletePaymentMethodDialogFactory factory, PaymentMethod paymentMethod, DialogInterface dialog, int which) {
    }
}
