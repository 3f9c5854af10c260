// Stand-in for Stripe Link's ConfirmationManager: a(manager, result) takes a payment result; no Link payment runs here.
package com.stripe.android.link.confirmation;

import com.stripe.android.payments.paymentlauncher.PaymentResult;

public class ConfirmationManager {
    public static void a(ConfirmationManager manager, PaymentResult result) {
    }
}
