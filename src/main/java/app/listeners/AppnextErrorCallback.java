package app.listeners;

import com.appnext.core.callbacks.OnAdError;

/** Appnext ad error: nothing is played. */
public final class AppnextErrorCallback implements OnAdError {
    public AppnextErrorCallback(int kind) {
    }

    /**
     * Left empty: an ad error starts no playback from here.
     */
    @Override
    public void adError(String error) {
    }
}
