/*
 * Receives Appnext ad-loaded callbacks; adLoaded only reads SeasonAdapter.VIEW_TYPE into a local,
 * so the banner id and creative type change no state.
 */
package app.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Listener for Appnext ad load events
 */
public final class AppnextAdLoadedListener implements OnAdLoaded {

    @Override
    public void adLoaded(String bannerID, AppnextAdCreativeType appnextAdCreativeType) {
        int viewType = SeasonFragment.SeasonAdapter.VIEW_TYPE;
    }

}
