/*
 * Handles two player buttons selected by index. Index 0 hides the quality panel. Any other value
 * opens track selection and hides the player controls.
 */
package app.player.callbacks;

import android.view.View;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerButtonClickListener implements View.OnClickListener {
    public final int index;
    public final EasyPlexMainPlayer player;

    public PlayerButtonClickListener(EasyPlexMainPlayer player, int index) {
        this.index = index;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        EasyPlexMainPlayer player = this.player;
        switch (index) {
            case 0:
                // 8 is View.GONE, so the panel also stops taking up layout space.
                player.binding.qualityPanel.setVisibility(8);
                break;
            default:
                player.showTrackSelection();
                player.playerControls.hide();
                break;
        }
    }
}
