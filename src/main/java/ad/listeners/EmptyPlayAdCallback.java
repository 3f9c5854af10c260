/*
 * Ad playback callback whose every method, including error reporting, does nothing, so passing it
 * where a callback is required leaves playback events unobserved.
 */
package ad.listeners;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyPlayAdCallback implements PlayAdCallback {


    public EmptyPlayAdCallback() {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdClick(String placementName) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String placementName) {
    }

    /**
     * Both onAdEnd overloads are overridden and empty, so an ad end is ignored whichever form the
     * caller invokes.
     */
    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String placementName, boolean z, boolean z2) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdLeftApplication(String placementName) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdRewarded(String placementName) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdStart(String placementName) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdViewed(String placementName) {
    }

    /**
     * Errors are swallowed here; the exception is neither logged nor rethrown.
     */
    @Override // com.vungle.warren.PlayAdCallback
    public final void onError(String placementName, VungleException exception) {
    }

    /**
     * The creative id is discarded.
     */
    @Override // com.vungle.warren.PlayAdCallback
    public final void creativeId(String creativeId) {
    }
}
