package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of a sheet or notice: dismisses the dialog it was built with, whatever the
 * kind.
 */
public final class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    /**
     * kind is kept but never read, so every kind only dismisses.
     */
    public CloseDialogListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
