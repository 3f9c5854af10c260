/*
 * Vungle load callback whose success and error methods both do nothing, for loads whose result
 * needs no handling.
 */
package ads.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placementReferenceId) {
    }

    @Override
    public final void onError(String placementReferenceId, VungleException exception) {
    }
}
