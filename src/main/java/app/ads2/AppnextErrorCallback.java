package app.ads2;

import com.appnext.core.callbacks.OnAdError;

/** Appnext ad error: nothing is played. */
public final class AppnextErrorCallback implements OnAdError {
    /**
     * An error leaves the item unplayed; nothing retries or falls back.
     */
    @Override
    public void adError(String error) {
    }
}
