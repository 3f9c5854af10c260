package app.scraper;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class ConsoleLogChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning true marks the message as handled, so WebView does not log it itself.
        st.a_2.a.f("qsdqsdqsdqsdqsd%s", new Object[]{consoleMessage.message()});
        return true;
    }
}
