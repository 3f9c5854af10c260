package app.ads2;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.appnext.core.callbacks.OnAdOpened;

/**
 * Open callback with the same mode switch as the load callback: 0 selects the Appnext holder,
 * anything else selects the series details screen.
 */
public final class AppnextAdOpenedCallback implements OnAdOpened {
    public final int mode;

    public AppnextAdOpenedCallback(int mode) {
        this.mode = mode;
    }

    @Override // com.appnext.core.callbacks.OnAdOpened
    public final void adOpened() {
        // Only reads a static field of the owning class; nothing else happens here.
        switch (this.mode) {
            case 0:
                int state = AppnextAdController.AppnextAdHolder.STATE;
                return;
            default:
                int flag = SerieDetailsActivity.DEFAULT_FLAG;
                return;
        }
    }
}
