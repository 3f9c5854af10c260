/*
 * Receives Vungle ad load results with empty success and error methods, so outcomes and errors are
 * dropped.
 */
package app.ui.dialogs;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyVungleAdListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String s) {
    }

    @Override
    public final void onError(String s, VungleException e) {
    }
}
