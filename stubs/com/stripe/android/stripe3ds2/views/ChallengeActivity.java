// Stand-in for Stripe's 3-D Secure challenge screen, which never opens here: n is its action handler.
package com.stripe.android.stripe3ds2.views;

import android.app.Activity;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction;

public class ChallengeActivity extends Activity {
    public static void n(ChallengeActivity activity, ChallengeAction action) {
    }
}
