package download;

/**
 * Told how far a file download has come: bytes so far, total bytes (-1 when unknown) and the time
 * it has taken.
 */
public interface ObserverListener {
    /**
     * DownloadRequest calls this on the main thread. total is -1 when the length is unknown.
     */
    void onProgress(String url, long downloaded, long total, long elapsedMillis);
}
