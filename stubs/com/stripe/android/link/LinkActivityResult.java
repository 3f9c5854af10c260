// Stand-in for Stripe Link's LinkActivityResult (a Link outcome; none is made here).
package com.stripe.android.link;

public abstract class LinkActivityResult {
}
