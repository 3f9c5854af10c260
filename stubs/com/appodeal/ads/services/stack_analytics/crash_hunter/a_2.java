// Stands in for an internal class of the Appodeal SDK (not served here): only the member the app's merged callbacks name; no crash reporting runs here, so its hook does nothing.
package com.appodeal.ads.services.stack_analytics.crash_hunter;

public class a_2 {
    public static void a(a_2 source) {
    }
}
