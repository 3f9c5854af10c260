/*
 * When the ad library reports that the ad has closed, this starts the media item captured at
 * construction through the player's playFromDetails, so that item begins playing only once the ad
 * is dismissed.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdClosed;
import media.MediaItem2;


public final class AdClosedHandler implements OnAdClosed {
    public final EasyPlexMainPlayer player;
    public final MediaItem2 callback;

    public AdClosedHandler(final EasyPlexMainPlayer player, final MediaItem2 callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {
        player.playFromDetails(callback);
    }
}
