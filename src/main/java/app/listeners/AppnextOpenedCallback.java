package app.listeners;

import com.appnext.core.callbacks.OnAdOpened;

/** Appnext ad opened: nothing to do. */
public final class AppnextOpenedCallback implements OnAdOpened {
    /**
     * kind is not stored; every instance does nothing when opened.
     */
    public AppnextOpenedCallback(int kind) {
    }

    @Override
    public void adOpened() {
    }
}
