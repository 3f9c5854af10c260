package app.ads2;

import com.appnext.core.callbacks.OnAdOpened;

/** Appnext ad opened: nothing to do. */
public final class AppnextOpenedCallback implements OnAdOpened {
    /**
     * Opening changes nothing; playback waits for the closed callback.
     */
    @Override
    public void adOpened() {
    }
}
