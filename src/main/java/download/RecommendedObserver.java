package download;

import android.net.Uri;

/**
 * Follows the in-app update download and installs the file once it is complete.
 */
public abstract class RecommendedObserver implements ObserverListener {
    /**
     * Given the file Uri of the finished download on the main thread. DownloadRequest ignores the
     * result.
     */
    public abstract boolean installApk(Uri uri);
}
