/*
 * Appnext close callback; it only reads the shared ViewUtils.adCounter value.
 */
package app.util2;

import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedListener implements OnAdClosed {
    @Override
    public final void onAdClosed() {
        int counter = ViewUtils.adCounter;
    }
}
