package app.network;

import com.android.volley.VolleyError;

/** A Volley request's answer; its failures go to an ErrorListener. */
public final class ApiResponse {
    public interface ErrorListener {
        /**
         * Called with the Volley error of a request that failed.
         */
        void onError(VolleyError e);
    }
}
