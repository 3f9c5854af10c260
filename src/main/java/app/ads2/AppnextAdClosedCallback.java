/*
 * Appnext close listener that, on close, passes the holder's outer controller and the stored ad
 * item to the static AppnextAdController.onAdFinished.
 */
package app.ads2;

import com.appnext.core.callbacks.OnAdClosed;
import media.MediaItem2;


public final class AppnextAdClosedCallback implements OnAdClosed {
    public final MediaItem2 ad;
    public final AppnextAdController.AppnextAdHolder owner;

    @Override // com.appnext.core.callbacks.OnAdClosed
    public final void onAdClosed() {
        AppnextAdController.onAdFinished(this.owner.outer, this.ad);
    }

    public AppnextAdClosedCallback(AppnextAdController.AppnextAdHolder owner, MediaItem2 ad) {
        this.owner = owner;
        this.ad = ad;
    }
}
