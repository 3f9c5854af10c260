/*
 * When an Appnext ad closes, resumes episode playback for the stored item and index. The path is
 * chosen by the controller's media type.
 */
package app.player.callbacks;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.appnext.core.callbacks.OnAdClosed;

import responses.CommentsResponse;
import playback.MoviePlayerState;

public final class PlayerAdClosedListener implements OnAdClosed {
    public final EasyPlexMainPlayer player;
    public final CommentsResponse item;
    public final int index;

    public PlayerAdClosedListener(EasyPlexMainPlayer player, CommentsResponse item, int index) {
        this.player = player;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onAdClosed() {
        // getPlayerController must return a MoviePlayerState here, or the cast throws. Media type
        // "1" goes to playEpisode, and any other type string goes to playAnimeEpisode.
        if (((MoviePlayerState) this.player.getPlayerController()).getMediaType().equals("1")) {
            this.player.playEpisode(this.item, this.index);
        } else {
            this.player.playAnimeEpisode(this.item, this.index);
        }
    }
}
