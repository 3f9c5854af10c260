/*
 * Keeps one hidden WebView and its listener in static fields, shared by open, the download
 * listener and the JavaScript bridge. open replaces any earlier session and loads the page with
 * JavaScript enabled. The session ends at the first outcome: handleUrl turns a download URL into a
 * Normal link and fail reports onError, and both release the view first. Because release clears
 * the listener, later outcomes for the same session call nobody, and all of these touch the
 * WebView, so they belong on the main thread.
 */
package app.scraper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;

import app.dialog.LoadingDialog;
import app.util.LinkUtils;
import links.LinkItem;

public final class WebViewHolder {

    @SuppressLint("StaticFieldLeak")
    public static WebView webView = null;
    /**
     * Listener of the current session; it is null once an outcome has been delivered or the view
     * has been released.
     */
    static LoadingDialog.OptionHolder listener;

    /**
     * Opens url in a hidden WebView; the first download its page starts is the link, and an
     * error the page reports through Android.error() ends the extraction.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static void open(Context context, String url, LoadingDialog.OptionHolder listener) {
        // Tearing down a previous session first drops its listener, so a superseded request never
        // gets a callback.
        release();
        WebViewHolder.listener = listener;
        UrlHolder.url = url;
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new LoggingWebViewClient());
        webView.setWebChromeClient(new ConsoleLogChromeClient());
        webView.setDownloadListener(new WebDownloadListener());
        webView.addJavascriptInterface(new ErrorBridge(), "Android");
        webView.loadUrl(url);
    }

    public static void handleUrl(String url) {
        // The listener is read before release, which nulls the field, so this local copy still
        // receives the result.
        LoadingDialog.OptionHolder found = listener;
        release();
        if (found != null) {
            ArrayList<LinkItem> links = new ArrayList<>();
            LinkUtils.addLink(url, "Normal", links);
            found.onSuccess(links, false);
        }
    }

    static void fail() {
        LoadingDialog.OptionHolder failed = listener;
        release();
        if (failed != null) {
            failed.onError();
        }
    }

    public static void release() {
        listener = null;
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    /*  JavaScript interface; an error reported by the page is handled on the main thread.  */
    public static final class ErrorBridge {
        @JavascriptInterface
        public void error(String str) {
            // JavaScript interface methods run on a WebView background thread; the reported text
            // is not used.
            new android.os.Handler(android.os.Looper.getMainLooper())
                    .post(new MainThreadTask(0));
        }
    }
}
