// Stands in for an internal class of the Sentry Android SDK 7.3.0 build the app shipped (sentry-android-core is not served): the package info readers.
package io.sentry.android.core;

import android.content.Context;
import android.content.pm.PackageInfo;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

public final class r_2 {
    public static PackageInfo a(Context context, int flags, ILogger logger, q_2 buildInfo) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (Throwable e) {
            logger.log(SentryLevel.ERROR, "Error getting package info.", e);
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    public static String b(PackageInfo packageInfo, q_2 buildInfo) {
        // Ignores buildInfo; Sentry uses the long version code from API 28 on.
        return Integer.toString(packageInfo.versionCode);
    }
}
