// Stand-in for Stripe's 3-D Secure challenge page, which never opens here: p is its result handler.
package com.stripe.android.stripe3ds2.views;

public class ChallengeFragment {
    public static void p(ChallengeFragment fragment, Object challengeResult) {
    }
}
