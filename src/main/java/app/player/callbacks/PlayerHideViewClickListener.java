/*
 * Closes one of two player panels on click. Index 0 hides the subtitles panel, and any other index
 * hides the audio tracks panel.
 */
package app.player.callbacks;

import android.view.View;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerHideViewClickListener implements View.OnClickListener {
    public final int index;
    public final EasyPlexMainPlayer player;

    public PlayerHideViewClickListener(EasyPlexMainPlayer player, int index) {
        this.index = index;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        BasePlayerActivity player = this.player;
        switch (index) {
            case 0:
                // 8 is View.GONE, which removes the panel from layout as well as from view.
                player.binding.subtitlesPanel.setVisibility(8);
                break;
            default:
                player.binding.audioTracksPanel.setVisibility(8);
                break;
        }
    }
}
