package app.listeners;

import com.appnext.core.callbacks.OnAdError;

/** Appnext ad error: nothing is played. */
public final class AppnextErrorCallback implements OnAdError {
    public final int kind;

    public AppnextErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adError(String error) {
    }
}
