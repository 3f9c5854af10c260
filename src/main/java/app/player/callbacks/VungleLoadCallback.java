/*
 * An empty Vungle load callback: both the loaded and error notifications are accepted and ignored.
 */
package app.player.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {
    public VungleLoadCallback() {
    }

    @Override
    public final void onAdLoad(String id) {
    }

    @Override
    public final void onError(String id, VungleException cause) {
    }
}
