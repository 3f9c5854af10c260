// Stands in for an internal class of the Sentry Android SDK 7.3.0 build the app shipped (sentry-android-core is not served): the app start time and the integration names.
package io.sentry.android.core;

import java.util.Date;

public final class i0_2 {
    public static Date a = new Date();

    public static void a(SentryAndroidOptions options, boolean fragment, boolean timber) {
    }
}
