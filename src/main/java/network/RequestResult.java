package network;

import com.android.volley.VolleyError;

/** A Volley request's outcome; failures go to an ErrorHandler. */
public final class RequestResult {
    public interface ErrorHandler {
        /**
         * Called with the Volley error of a failed request.
         */
        void handleError(VolleyError error);
    }
}
