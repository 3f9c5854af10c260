/*
 * Vungle load callback whose success and error methods both do nothing, so any load outcome is
 * silently dropped.
 */
package app.ads3;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyLoadAdCallback implements LoadAdCallback {
    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void onAdLoad(String str) {
    }
}
