/*
 * Callback that only writes the response body or the error message to the debug log and does
 * nothing else.
 */
package app.streams;

import android.annotation.SuppressLint;

import com.androidnetworking.error.ANError;
import timber.log.Timber;

public final class LoggingCallback implements fc.HttpCallback {
    @Override
    @SuppressLint("TimberArgCount")
    public void onResponse(String response) {
        Timber.d("Response : ", response);
    }

    @Override
    public void onError(ANError e) {
        Timber.d("Error : %s", e.getMessage());
    }
}
