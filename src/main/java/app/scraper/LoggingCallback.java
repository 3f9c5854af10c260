package app.scraper;

import android.annotation.SuppressLint;

import com.androidnetworking.error.ANError;

/**
 * Logs outcomes only and never passes anything on to a listener.
 */
public final class LoggingCallback implements fc.b_2 {
    @Override
    public void a(ANError aNError) {
        st.a_2.a.f("Error : %s", new Object[]{aNError.getMessage()});
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public void onResponse(String str) {
        st.a_2.a.f("Response : ", new Object[]{str});
    }
}
