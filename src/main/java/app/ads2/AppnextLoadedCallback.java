package app.ads2;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/** Appnext ad loaded: nothing to do, the ad is shown by the caller. */
public final class AppnextLoadedCallback implements OnAdLoaded {
    /**
     * bannerId and creativeType are ignored; any loaded creative is treated alike.
     */
    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
    }
}
