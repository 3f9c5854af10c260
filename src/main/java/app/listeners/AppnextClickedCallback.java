package app.listeners;

import com.appnext.core.callbacks.OnAdClicked;

/** Appnext ad clicked: nothing to do. */
public final class AppnextClickedCallback implements OnAdClicked {
    public final int kind;

    public AppnextClickedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adClicked() {
    }
}
