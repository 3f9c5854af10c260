/*
 * Dismisses the held dialog on any click of its view; kind is stored, but onClick never reads it.
 */
package app.equality;

import android.app.Dialog;
import android.view.View;

/** The close button of a dialog. */
public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public CloseDialogListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
