package app.listeners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/** Appnext ad loaded: nothing to do, the ad is shown by the caller. */
public final class AppnextLoadedCallback implements OnAdLoaded {
    /**
     * kind is not stored; every instance does nothing when an ad loads.
     */
    public AppnextLoadedCallback(int kind) {
    }

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }
}
