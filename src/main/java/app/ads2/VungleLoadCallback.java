/*
 * Vungle load callback whose success and error handlers both do nothing, so loads reported through
 * it have no effect.
 */
package app.ads2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {
    @Override // com.vungle.warren.LoadAdCallback
    public final void onAdLoad(String id) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public final void onError(String id, VungleException e) {
    }
}
