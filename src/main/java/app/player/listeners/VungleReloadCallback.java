/*
 * Receives the result of the ad reload that VunglePlayListener requests after playback ends; both
 * success and error are accepted without any action.
 */
package app.player.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleReloadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placement) {
    }

    @Override
    public final void onError(String placement, VungleException error) {
    }
}
