package app.callbacks3;

import com.android.volley.toolbox.StringRequest;

import network.RequestCallbacks;

/** Fetches the download link of the quality named label from url; the page goes to listener. */
public final class LinkRequest extends StringRequest {
    public final String label;

    public LinkRequest(RequestCallbacks.ResponseListener listener, RequestCallbacks.ErrorListener errorListener, String label, String url) {
        // The page body reaches listener as plain text; label travels with the request so the
        // caller knows which quality answered.
        super(Method.GET, url, listener::onResponse, errorListener);
        this.label = label;
    }
}
