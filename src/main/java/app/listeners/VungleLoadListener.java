/*
 * An empty ad load callback: both a finished load and a load error are ignored, so the caller
 * learns nothing of the outcome.
 */
package app.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadListener implements LoadAdCallback {

    @Override
    public void onAdLoad(String placementReferenceId) {
        // no-op
    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {
        // no-op
    }

}
