// Stand-in for Stripe's add-payment-method page, which never opens here: o is its processing-state handler.
package com.stripe.android.paymentsheet;

public class PaymentSheetAddPaymentMethodFragment {
    public static void o(PaymentSheetAddPaymentMethodFragment fragment, Boolean processing) {
    }
}
