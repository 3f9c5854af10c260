/*
 * Handles WebView download requests. It blanks the shared WebView in WebViewHolder when one is
 * set, then passes the download url to WebViewHolder.handleUrl.
 */
package app.streams;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;

import app.scraper.WebViewHolder;

public final class DownloadStartListener implements DownloadListener {

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        URLUtil.guessFileName(url, contentDisposition, mimetype);
        WebView webView = WebViewHolder.webView;
        if (webView != null) {
            webView.loadUrl("about:blank");
        }
        WebViewHolder.handleUrl(url);
    }
}
