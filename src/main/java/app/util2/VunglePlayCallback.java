package app.util2;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Every callback here is empty, so all play events, errors included, are dropped.
 */
public final class VunglePlayCallback implements PlayAdCallback {
    public void creativeId(String creativeId) {
    }

    public void onAdClick(String placementId) {
    }

    public void onAdEnd(String placementId) {
    }

    /**
     * The completed and clicked flags are ignored, as is the single-argument onAdEnd.
     */
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
    }

    public void onAdLeftApplication(String placementId) {
    }

    public void onAdRewarded(String placementId) {
    }

    public void onAdStart(String placementId) {
    }

    public void onAdViewed(String placementId) {
    }

    public void onError(String placementId, VungleException exception) {
    }
}
