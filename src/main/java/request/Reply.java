package request;

import com.android.volley.VolleyError;

/** The callbacks of the app's string requests: the page, or the error. */
public final class Reply {
    /**
     * Called with the successful reply; its type is left to the caller.
     */
    public interface Listener {
        void onReply(Object response);
    }

    public interface ErrorListener {
        void onReplyError(VolleyError error);
    }
}
