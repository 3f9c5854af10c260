package app.listeners;

import com.appnext.core.callbacks.OnAdClicked;

/** Appnext ad clicked: nothing to do. */
public final class AppnextClickedCallback implements OnAdClicked {
    public AppnextClickedCallback(int kind) {
    }

    /**
     * Left empty: a click changes no state.
     */
    @Override
    public void adClicked() {
    }
}
