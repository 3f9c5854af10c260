/*
 * Vungle ad-load callback whose success and error methods both do nothing, so loads through it end
 * silently and errors are dropped.
 */
package app.player.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleEmptyLoadCallback implements LoadAdCallback {
    public VungleEmptyLoadCallback() {
    }

    @Override
    public final void onAdLoad(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
