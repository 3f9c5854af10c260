package app.ads2;

import com.appnext.core.callbacks.OnAdClicked;

/** Appnext ad clicked: nothing to do. */
public final class AppnextClickedCallback implements OnAdClicked {
    /**
     * Clicks leave playback alone; the closed callback is what starts it.
     */
    @Override
    public void adClicked() {
    }
}
