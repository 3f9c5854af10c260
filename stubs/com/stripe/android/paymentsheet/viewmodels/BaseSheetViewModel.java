// Stand-in for Stripe's BaseSheetViewModel: only its Event type is used.
package com.stripe.android.paymentsheet.viewmodels;

public class BaseSheetViewModel {
    public static class Event {
    }
}
