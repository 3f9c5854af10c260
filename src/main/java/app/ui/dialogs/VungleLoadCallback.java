/*
 * Empty Vungle load callback: both a finished load and a load error are ignored, so its caller
 * learns nothing from them.
 */
package app.ui.dialogs;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {

    @Override
    public final void onAdLoad(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
