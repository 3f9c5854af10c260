package app.listeners;

import com.appnext.core.callbacks.OnAdClicked;

/**
 * Appnext ad-click listener. Reading the season adapter's field is its only action.
 */
public final class AdClickedCallback implements OnAdClicked {
    @Override
    public final void adClicked() {
        // reads the handler's static field; the value is not used
        int initMarker = SeasonFragment.SeasonAdapter.initMarker;
    }
}
