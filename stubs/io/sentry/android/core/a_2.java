// Stands in for an internal class of the Sentry Android SDK 7.3.0 build the app shipped (sentry-android-core is not served): the ANR watchdog's state that the app's merged callbacks reset.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class a_2 {
    public final AtomicLong h = new AtomicLong();
    public final AtomicBoolean i = new AtomicBoolean();
}
