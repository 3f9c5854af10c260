package app.scraper;

/**
 * Work posted to the main thread; kind 0 ends the WebView extraction with an error.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;

    public MainThreadTask(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind fails the extraction; the value of kind does not change what runs.
     */
    @Override
    public void run() {
        WebViewHolder.fail();
    }
}
