/*
 * Dialog button handler that closes whatever dialog the host's activity holds when the button is
 * clicked, and does nothing if that activity has no dialog.
 */
package com.weltefen.am.ui.animes;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(AnimeDetailsActivity.Host owner) {
        this.f_owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog is looked up at click time, so a dialog created after this listener is still
        // the one closed.
        Dialog dialog = this.f_owner.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public final AnimeDetailsActivity.Host f_owner;
}
