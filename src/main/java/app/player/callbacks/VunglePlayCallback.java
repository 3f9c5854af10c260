/*
 * A Vungle play callback for the ad shown before one item. Only the three-argument onAdEnd does
 * any work: it starts the stored item through playFromDetails.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import media.MediaItem2;


public final class VunglePlayCallback implements PlayAdCallback {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 item;

    public VunglePlayCallback(EasyPlexMainPlayer player, MediaItem2 item) {
        this.player = player;
        this.item = item;
    }

    @Override
    public final void onAdEnd(String id, boolean completed, boolean clicked) {
        // The completed and clicked flags are not checked, so a skipped ad and a watched ad both
        // lead to the item.
        this.player.playFromDetails(this.item);
    }

    @Override
    public final void onError(String id, VungleException cause) {
    }

    @Override
    public final void onAdEnd(String id) {
    }

    @Override
    public final void onAdStart(String id) {
    }

    @Override
    public final void onAdRewarded(String id) {
    }

    @Override
    public final void onAdClick(String id) {
    }

    @Override
    public final void creativeId(String creativeId) {
    }

    @Override
    public final void onAdViewed(String id) {
    }

    @Override
    public final void onAdLeftApplication(String id) {
    }
}
