package android.support.v4.media;

import android.os.Bundle;

import settings.AdSettings;

// The app's own shared code that the shrinker placed in this package (not media code).
public final class d_2 {
    // Puts the configured user agent into the headers bundle under the given header name.
    public static void g(AdSettings settings, Bundle headers, String header) {
        // Any earlier value under the header name is replaced, and a null user agent is stored as
        // null.
        headers.putString(header, settings.getSettings().getUserAgent());
    }
}
