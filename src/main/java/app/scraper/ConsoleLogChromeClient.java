/*
 * Forwards every JavaScript console message from a WebView to Timber at info level and returns
 * true, marking the message as handled.
 */
package app.scraper;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import timber.log.Timber;

public final class ConsoleLogChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Timber.i("qsdqsdqsdqsdqsd%s", new Object[]{consoleMessage.message()});
        return true;
    }
}
