// Stand-in for Stripe's card-form page, which never opens here: n is its field-change handler.
package com.stripe.android.paymentsheet.paymentdatacollection;

public class ComposeFormDataCollectionFragment {
    public static void n(ComposeFormDataCollectionFragment fragment, Object formInput, Boolean complete) {
    }
}
