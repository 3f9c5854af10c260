package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.util2.ViewUtils;

/**
 * A player row of the player-choice sheet: opens the picked source in MX Player (kind 5 sits on the
 * Web Video Caster row). The six-argument form holds the extracted links and the movie.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final Object links;
    public final int position;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    /**
     * In this form data is both the link source and the shown item, and position doubles as index.
     */
    public MxPlayerClickListener(Object owner, Object data, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.data = data;
        this.links = data;
        this.position = position;
        this.index = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * kind is fixed at 0 here, so this form always opens MX Player.
     */
    public MxPlayerClickListener(int position, int index, Dialog dialog, Object movie, Object holder, Object links) {
        this.owner = holder;
        this.data = movie;
        this.links = links;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
        this.kind = 0;
    }

    @Override
    public void onClick(View view) {
        // The link is read from links at position. Kind 5 alone switches to Web Video Caster.
        VlcClickListener.open(kind == 5 ? ViewUtils.WEB_VIDEO_CASTER : ViewUtils.MX_PLAYER, dialog,
                VlcClickListener.link(links, position), VlcClickListener.item(data));
    }
}
