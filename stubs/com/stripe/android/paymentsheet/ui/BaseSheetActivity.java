// Stand-in for Stripe's base payment sheet screen, which never opens here: v, n and q are its click and state handlers.
package com.stripe.android.paymentsheet.ui;

import android.app.Activity;
import android.view.View;

public class BaseSheetActivity extends Activity {
    public static void v(BaseSheetActivity activity, View view) {
    }

    public static void n(BaseSheetActivity activity, Boolean processing) {
    }

    public static void q(BaseSheetActivity activity, Boolean enabled) {
    }
}
