/*
 * Vungle load callback with empty success and error methods, so any load outcome is ignored.
 */
package ads.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleNoopLoadListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placementReferenceId) {
    }

    @Override
    public final void onError(String placementReferenceId, VungleException exception) {
    }
}
