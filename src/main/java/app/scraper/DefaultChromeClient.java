/*
 * WebChromeClient whose console hook only defers to the base class, so console messages get the
 * platform's default handling.
 */
package app.scraper;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class DefaultChromeClient extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }
}
