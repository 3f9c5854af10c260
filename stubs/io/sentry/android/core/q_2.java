// Stands in for an internal class of the Sentry Android SDK 7.3.0 build the app shipped (sentry-android-core is not served): the build info provider.
package io.sentry.android.core;

import io.sentry.ILogger;

public final class q_2 {
    public q_2(ILogger logger) {
    }
}
