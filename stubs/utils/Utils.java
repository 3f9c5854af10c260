// Stand-in for BidMachine's utils (not served here): main-thread posting and quiet closing.
package utils;

import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;

public final class Utils {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMs) {
        handler.postDelayed(runnable, delayMs);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
