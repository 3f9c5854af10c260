/*
 * HttpCallback that only writes the error message or the response to Timber at info level. No
 * listener is notified, so it suits requests whose outcome nobody waits for.
 */
package app.scraper;

import android.annotation.SuppressLint;

import com.androidnetworking.error.ANError;
import timber.log.Timber;

public final class LoggingCallback implements fc.HttpCallback {
    @Override
    public void onError(ANError aNError) {
        Timber.i("Error : %s", new Object[]{aNError.getMessage()});
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public void onResponse(String str) {
        Timber.i("Response : ", new Object[]{str});
    }
}
