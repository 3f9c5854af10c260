// Stands in for an internal class of the Sentry Android SDK 7.3.0 build the app shipped (sentry-android-core is not served): the class-availability check.
package io.sentry.android.core;

public final class a0_2 {
    /**
     * Ignores options, unlike Sentry, which logs a failed lookup through their logger.
     */
    public static boolean a(String className, SentryAndroidOptions options) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
