/*
 * Handles the ad-opened callback with an empty body, so the event is accepted and ignored.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener implements OnAdOpened {
    @Override
    public void adOpened() {
    }
}
