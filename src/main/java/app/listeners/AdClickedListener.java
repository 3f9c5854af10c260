package app.listeners;

import com.appnext.core.callbacks.OnAdClicked;

/** Appnext ad-clicked callback of the episode rewarded ads; a click changes nothing. */
public final class AdClickedListener implements OnAdClicked {
    public final int kind;

    public AdClickedListener(int kind) {
        this.kind = kind;
    }

    /**
     * Left empty: a click neither plays nor dismisses anything.
     */
    @Override
    public void adClicked() {
    }
}
