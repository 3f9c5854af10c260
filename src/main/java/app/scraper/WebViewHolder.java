package app.scraper;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public final class WebViewHolder {

    /**
     * This static reference keeps the WebView and its Context alive, which is why the leak lint
     * check is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public static WebView webView = null;

    /*  JavaScript interface; an error reported by the page is handled on the main thread.  */
    public static final class ErrorBridge {
        /**
         * Page JavaScript calls this off the main thread. The message text is not used.
         */
        @JavascriptInterface
        public void error(String str) {
            new android.os.Handler(android.os.Looper.getMainLooper())
                    .post(new MainThreadTask(0));
        }
    }
}
