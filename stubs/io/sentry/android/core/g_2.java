// Stands in for an internal class of the Sentry Android SDK 7.3.0 build the app shipped (sentry-android-core is not served): the default integrations installer (no integrations here).
package io.sentry.android.core;

import android.content.Context;

public final class g_2 {
    public static void a(SentryAndroidOptions options, Context context, q_2 buildInfo, a0_2 loadClass, boolean fragment, boolean timber) {
    }
}
