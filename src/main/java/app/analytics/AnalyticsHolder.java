/*
 * Static holder for one shared EventTracker plus an initialization flag.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AnalyticsHolder {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static EventTracker instance;
}
