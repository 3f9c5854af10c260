// Stand-in for Stripe's AddPaymentMethodActivityStarter: only its Args type is used.
package com.stripe.android.view;

public class AddPaymentMethodActivityStarter {
    public static class Args {
    }
}
