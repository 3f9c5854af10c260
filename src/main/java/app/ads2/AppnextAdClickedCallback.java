package app.ads2;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.appnext.core.callbacks.OnAdClicked;

/**
 * Click callback with the same mode switch: 0 selects the Appnext holder, any other value selects
 * the series details screen. The click is not recorded.
 */
public final class AppnextAdClickedCallback implements OnAdClicked {
    public final int mode;

    public AppnextAdClickedCallback(int mode) {
        this.mode = mode;
    }

    @Override // com.appnext.core.callbacks.OnAdClicked
    public final void adClicked() {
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
