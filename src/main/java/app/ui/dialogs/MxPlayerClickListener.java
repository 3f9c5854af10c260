/*
 * A click opens the episode's link at index 0, as VlcClickListener.link picks it, in the player
 * chosen by ViewUtils.MX_PLAYER, and the episode goes along as the item to play.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.listeners.VlcClickListener;
import app.util2.ViewUtils;
import streams.StreamGroup;

/** The MX Player row of an episode's player-choice sheet: plays the episode's first source there. */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final StreamGroup episode;
    public final Dialog dialog;

    public MxPlayerClickListener(int kind, Object owner, StreamGroup episode, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // No hide or dismiss is called here. The dialog is handed to VlcClickListener.open
        // together with the link and the episode.
        VlcClickListener.open(ViewUtils.MX_PLAYER, dialog, VlcClickListener.link(episode, 0), episode);
    }
}
