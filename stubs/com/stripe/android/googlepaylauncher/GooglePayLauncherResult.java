// Stand-in for Stripe's GooglePayLauncherResult (a Google Pay outcome; none is made here).
package com.stripe.android.googlepaylauncher;

public abstract class GooglePayLauncherResult {
}
