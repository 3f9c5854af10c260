package downloader;

import android.content.Context;

/**
 * The in-app update downloader; holds the application context the downloads use.
 */
public final class Downloader {
    public static Context appContext;
    private static Downloader instance;

    /**
     * Only the first caller's context is kept; later ones are ignored.
     */
    public static synchronized Downloader getInstance(Context context) {
        if (instance == null) {
            // Stores the application context, so the static field holds no activity.
            appContext = context.getApplicationContext();
            instance = new Downloader();
        }
        return instance;
    }
}
