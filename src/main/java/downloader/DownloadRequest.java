/*
 * Copies the download into the file 8 KB at a time on a new thread. While copying, it posts a
 * progress report at most once every 200 ms, then posts a final report once the copy ends. Each
 * report reaches the listener first and then the dispatcher. Any exception is only logged, so the
 * listener receives no report after a failure.
 */
package downloader;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import download.ObserverListener;
import download.RecommendedObserver;
import timber.log.Timber;

/**
 * Fetches config.url into config.file on a background thread. Progress goes to the listener and
 * to config.dispatcher on the main thread; with autoInstall a RecommendedObserver then installs
 * the file.
 */
public final class DownloadRequest<T> {
    public DialogDismissClickListener config;

    public void enqueue(ObserverListener listener) {
        // The thread reads url, file and autoInstall from this local copy. progress() reads the
        // config field instead, so it sees the config current when each report is posted.
        DialogDismissClickListener config = this.config;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            long start = SystemClock.elapsedRealtime();
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(config.url).openConnection();
                // This is -1 when the server sends no length; it is passed to the listeners
                // unchanged as total.
                long total = connection.getContentLengthLong();
                long done = 0;
                // shown starts at 0, so the first chunk read always produces a report.
                long shown = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(config.file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // Example: if chunks arrive 50, 120 and 260 ms after the last report, only
                        // the 260 ms chunk posts a report.
                        if (SystemClock.elapsedRealtime() - shown > 200) {
                            shown = SystemClock.elapsedRealtime();
                            progress(main, listener, done, total, shown - start);
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                // This report follows the loop so listeners always end on the full byte count,
                // even when the last chunk landed inside the 200 ms window.
                progress(main, listener, done, total, SystemClock.elapsedRealtime() - start);
                if (config.autoInstall && listener instanceof RecommendedObserver) {
                    // This is posted to the same main Handler after the final progress post, so it
                    // runs after that report.
                    main.post(() -> ((RecommendedObserver) listener).installApk(Uri.fromFile(config.file)));
                }
            } catch (Exception e) {
                // Connection, read and write failures all end here; the failure shows only in the
                // log.
                Timber.e(e, "Update download failed");
            }
        }).start();
    }

    private void progress(Handler main, ObserverListener listener, long done, long total, long elapsed) {
        // Both listeners run on the main thread inside one posted task, the listener first and
        // then the dispatcher.
        main.post(() -> {
            listener.onProgress(config.url, done, total, elapsed);
            if (config.dispatcher != null) {
                config.dispatcher.onProgress(config.url, done, total, elapsed);
            }
        });
    }
}
