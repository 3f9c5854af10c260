package app.scraper;

import android.webkit.WebView;

/**
 * Static field holding one WebView, shared process-wide and null until set.
 */
public final class WebViewHolder2 {
    public static WebView webView;
}
