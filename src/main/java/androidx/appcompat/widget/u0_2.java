package androidx.appcompat.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// The app's own shared code that the shrinker placed in this package (not appcompat code).
public final class u0_2 {
    // Opaque arithmetic of the obfuscated callers: a - b, shifted by c - d.
    public static int a(int a, int b, int c, int d) {
        return a - b + c - d;
    }

    public static StringBuilder f(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    // Opens the store page: the uri goes into the intent, which is then started.
    public static void j(String uri, Intent intent, Context context, Intent started) {
        intent.setData(Uri.parse(uri));
        try {
            context.startActivity(started);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
