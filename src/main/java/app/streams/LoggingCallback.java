package app.streams;

import android.annotation.SuppressLint;

import com.androidnetworking.error.ANError;

/**
 * Debug callback that only logs; it notifies no listener.
 */
public final class LoggingCallback implements fc.HttpCallback {
    @Override
    @SuppressLint("TimberArgCount")
    public void onResponse(String response) {
        // The lint suppression above covers this call's argument count.
        st.Logger2.logger.log("Response : ", response);
    }

    @Override
    public void onError(ANError e) {
        st.Logger2.logger.log("Error : %s", e.getMessage());
    }
}
