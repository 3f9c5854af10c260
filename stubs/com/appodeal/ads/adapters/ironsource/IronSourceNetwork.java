// Stand-in for the Appodeal ironSource adapter (not served here): its log hook writes to the Android log.
package com.appodeal.ads.adapters.ironsource;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceLogger;

public class IronSourceNetwork {
    public static void b(IronSourceLogger.IronSourceTag tag, String message, int logLevel) {
        Log.d("IronSource", tag + ": " + message);
    }
}
