/*
 * Click listener for the app-player row of a player sheet. It resolves the link and item from
 * details at position through VlcClickListener's helpers, then passes both, with the dialog, to
 * VlcClickListener.open.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.listeners.VlcClickListener;

/** The app-player row of a fetched title's player sheet: the source at position plays. */
public final class EasyplexClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object details;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public EasyplexClickListener(Object owner, Object details, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.details = details;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // open receives null as its first argument. The dialog is handed on as it is and is not
        // hidden here.
        VlcClickListener.open(null, dialog, VlcClickListener.link(details, position), VlcClickListener.item(details));
    }
}
