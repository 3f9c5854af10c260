// Stands in for androidx.webkit's WebMessageCompat (androidx.webkit is not served here): a message a page posted.
package webkit;

public class WebMessage {
    public final String data;

    public WebMessage(String data) {
        this.data = data;
    }
}
