package downloader;

/**
 * The settings each new download of the in-app update starts from.
 */
public final class DownloadDefaults {
    public static final DownloadDefaults INSTANCE = new DownloadDefaults();

    /**
     * Null until initTemplate runs. Each call replaces it with blank settings.
     */
    public DialogDismissClickListener template;

    public void initTemplate() {
        template = new DialogDismissClickListener();
    }
}
