// Stands in for an internal class of the Sentry Android SDK 7.3.0 build the app shipped (sentry-android-core is not served): the manifest metadata readers.
package io.sentry.android.core;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

public final class c0_2 {
    public static boolean a(Bundle metadata, ILogger logger, String key, boolean defaultValue) {
        boolean value = metadata.getBoolean(key, defaultValue);
        logger.log(SentryLevel.DEBUG, "%s read: %s", key, value);
        return value;
    }

    public static Double b(Bundle metadata, ILogger logger, String key) {
        Double value = ((Float) metadata.getFloat(key, metadata.getInt(key, -1))).doubleValue();
        logger.log(SentryLevel.DEBUG, "%s read: %s", key, value);
        return value;
    }

    public static List<String> c(Bundle metadata, ILogger logger, String key) {
        String value = metadata.getString(key);
        logger.log(SentryLevel.DEBUG, "%s read: %s", key, value);
        return value != null ? Arrays.asList(value.split(",", -1)) : null;
    }

    public static long d(Bundle metadata, ILogger logger, String key, long defaultValue) {
        long value = metadata.getInt(key, (int) defaultValue);
        logger.log(SentryLevel.DEBUG, "%s read: %s", key, value);
        return value;
    }

    public static String e(Bundle metadata, ILogger logger, String key, String defaultValue) {
        String value = metadata.getString(key, defaultValue);
        logger.log(SentryLevel.DEBUG, "%s read: %s", key, value);
        return value;
    }
}
