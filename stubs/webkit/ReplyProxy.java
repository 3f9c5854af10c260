// Stands in for androidx.webkit's JavaScriptReplyProxy (androidx.webkit is not served here): answers the page that posted a message.
package webkit;

public interface ReplyProxy {
    void postMessage(String message);
}
