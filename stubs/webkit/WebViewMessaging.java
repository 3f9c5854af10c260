// Stands in for androidx.webkit's WebViewCompat (androidx.webkit is not served here): its web-message listener.
package webkit;

import android.net.Uri;
import android.webkit.WebView;

public final class WebViewMessaging {
    public interface MessageListener {
        void onPostMessage(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) throws org.json.JSONException;
    }
}
