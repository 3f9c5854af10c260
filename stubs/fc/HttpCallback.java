// Stand-in for Fast Android Networking's StringRequestListener (not served here): a finished request's body, or its error.
package fc;

import com.androidnetworking.error.ANError;

public interface HttpCallback {
    void onResponse(String response);

    void onError(ANError error);
}
