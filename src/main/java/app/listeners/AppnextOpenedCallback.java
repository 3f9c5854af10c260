package app.listeners;

import com.appnext.core.callbacks.OnAdOpened;

/** Appnext ad opened: nothing to do. */
public final class AppnextOpenedCallback implements OnAdOpened {
    public final int kind;

    public AppnextOpenedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adOpened() {
    }
}
