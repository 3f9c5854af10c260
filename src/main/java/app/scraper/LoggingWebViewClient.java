/*
 * WebView client that keeps the default page-finished handling and then writes each finished
 * page's URL to the debug log.
 */
package app.scraper;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import timber.log.Timber;


public final class LoggingWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Timber.d(url, new Object[0]);
    }
}
