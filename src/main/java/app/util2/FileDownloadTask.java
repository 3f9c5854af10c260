/*
 * execute starts a new thread that copies the body of the first url to path through an 8 KB
 * buffer. After the copy it posts the listener call to the main looper, so the listener can touch
 * views. If the download fails, the error is logged and the listener is not called. A ZipException
 * thrown by the listener is caught and logged on the main thread.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.lingala.zip4j.exception.ZipException;
import timber.log.Timber;

/**
 * Downloads a file (a subtitle archive) to a path off the main thread, then tells the listener on
 * the main thread.
 */
public final class FileDownloadTask {
    public interface Listener {
        void onDownloaded(File file) throws ZipException;
    }

    public interface DownloadListener {
        void onDownloadComplete(File file) throws ZipException;
    }

    private final String path;
    /**
     * Declared as Object so both constructors share one field; the type is checked again when the
     * listener is called.
     */
    private final Object listener;

    public FileDownloadTask(String path, Listener listener) {
        this.path = path;
        this.listener = listener;
    }

    public FileDownloadTask(String path, DownloadListener listener) {
        this.path = path;
        this.listener = listener;
    }

    public void execute(String... urls) {
        new Thread(() -> {
            File file = new File(path);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
                // try-with-resources closes both streams first, and disconnect runs afterwards in
                // the finally block, even when the copy throws.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                Timber.e(e, "subtitle download failed");
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    // A Listener gets onDownloaded and any other listener is treated as a
                    // DownloadListener.
                    if (listener instanceof Listener) {
                        ((Listener) listener).onDownloaded(file);
                    } else {
                        ((DownloadListener) listener).onDownloadComplete(file);
                    }
                } catch (ZipException e) {
                    Timber.e(e, "subtitle unzip failed");
                }
            });
        }).start();
    }
}
