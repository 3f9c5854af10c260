/*
 * Vungle load callback with empty success and error methods. VunglePlayCallback passes one when it
 * reloads the rewarded ad after an ad ends, so the reload result is ignored.
 */
package app.ads3;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleReloadCallback implements LoadAdCallback {
    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void onAdLoad(String str) {
    }
}
