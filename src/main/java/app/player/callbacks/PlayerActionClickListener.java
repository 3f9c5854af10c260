/*
 * A click calls the player's dismissDialog; the player and a kind number are given at construction
 * and kept in public fields.
 */
package app.player.callbacks;

import android.view.View;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

/** Closes the player's episodes panel. */
public final class PlayerActionClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlayerActionClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        player.dismissDialog();
    }
}
