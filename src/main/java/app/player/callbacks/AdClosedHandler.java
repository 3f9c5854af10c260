package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdClosed;

import model.MediaItem;

/**
 * Appnext close callback. Resumes by playing the media item captured at construction through the
 * player's details flow.
 */
public final class AdClosedHandler implements OnAdClosed {
    public final EasyPlexMainPlayer player;
    public final MediaItem callback;

    public AdClosedHandler(final EasyPlexMainPlayer player, final MediaItem callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {
        int a = EasyPlexMainPlayer.playerFlag;
        player.playFromDetails(callback);
    }
}
