/*
 * Implements Vungle's ad-load callback with empty handlers, so both a successful load and a load
 * error reported to it trigger nothing.
 */
package app.player.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placement) {
    }

    @Override
    public final void onError(String placement, VungleException error) {
    }
}
