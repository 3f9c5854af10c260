package app.scraper;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import logging.Logger2;

/**
 * WebView client that only adds a debug log of each finished page URL.
 */
public final class LoggingWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger2.root.debug(url, new Object[0]);
    }
}
