// Stand-in for Stripe 3-D Secure's ChallengeAction (a challenge step; none is made here).
package com.stripe.android.stripe3ds2.transaction;

public abstract class ChallengeAction {
}
