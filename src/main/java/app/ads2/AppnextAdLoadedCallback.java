/*
 * Appnext load listener whose mode picks which static field adLoaded reads. Mode 0 reads the
 * controller holder's STATE, and any other value reads the series details screen's DEFAULT_FLAG.
 * The banner id and creative type are ignored.
 */
package app.ads2;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedCallback implements OnAdLoaded {
    public final int mode;

    public AppnextAdLoadedCallback(int mode) {
        this.mode = mode;
    }

    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String bannerId, AppnextAdCreativeType appnextAdCreativeType) {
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
