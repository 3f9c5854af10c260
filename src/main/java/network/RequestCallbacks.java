package network;

import com.android.volley.Response;

/** The Volley callbacks of the app's own requests. */
public final class RequestCallbacks {
    /**
     * Typed to Object, so one listener takes any response type.
     */
    public interface ResponseListener extends Response.Listener<Object> {
    }

    public interface ErrorListener extends Response.ErrorListener {
    }
}
