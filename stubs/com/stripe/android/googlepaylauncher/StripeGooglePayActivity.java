// Stand-in for Stripe's Google Pay screen, which never opens here: o(activity, result) closes it.
package com.stripe.android.googlepaylauncher;

import android.app.Activity;

public class StripeGooglePayActivity extends Activity {
    public static void o(StripeGooglePayActivity activity, GooglePayLauncherResult result) {
        activity.finish();
    }
}
