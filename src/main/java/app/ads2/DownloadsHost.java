package app.ads2;

/** The downloads list as the close handlers name it: only its row type is read. */
public final class DownloadsHost {
    public static final class DownloadHandler {
        public static final int DEFAULT_TYPE = 0;
    }
}
