/*
 * Forwards a click to another player button as if that button were tapped. Index 0 triggers the
 * episodes button, and any other index the next-episode button.
 */
package app.player.callbacks;

import android.view.View;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerViewClickListener implements View.OnClickListener {
    public final int index;
    public final EasyPlexMainPlayer player;

    public PlayerViewClickListener(EasyPlexMainPlayer player, int i) {
        this.index = i;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        BasePlayerActivity player = this.player;
        switch (index) {
            case 0:
                player.binding.episodesButton.performClick();
                return;
            default:
                // Runs whatever listener the next-episode button currently holds.
                player.binding.nextEpisodeButton.performClick();
                return;
        }
    }
}
