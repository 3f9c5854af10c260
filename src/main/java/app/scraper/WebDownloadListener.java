/*
 * When the page in the shared WebView starts a download, that URL is taken as the extracted link.
 * The view is pointed at a blank page, and WebViewHolder.handleUrl then reports the URL and
 * releases the view.
 */
package app.scraper;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;

public final class WebDownloadListener implements DownloadListener {
    @Override
    public final void onDownloadStart(String url, String userAgent,
                                      String contentDisposition, String mimetype, long contentLength) {
        URLUtil.guessFileName(url, contentDisposition, mimetype);

        final WebView webView = WebViewHolder.webView;
        // The view may already have been released; handleUrl still runs and does nothing when no
        // listener remains.
        if (webView != null) {
            webView.loadUrl("about:blank");
        }
        WebViewHolder.handleUrl(url);
    }
}
