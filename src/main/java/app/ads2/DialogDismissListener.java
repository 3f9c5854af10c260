/*
 * Dialog button listener that closes the dialog currently held by a
 * StreamPicker.PickerDialogHolder.
 */
package app.ads2;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final StreamPicker.PickerDialogHolder holder;

    public DialogDismissListener(StreamPicker.PickerDialogHolder pickerDialogHolder) {
        this.holder = pickerDialogHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog is read from the holder at click time, not at construction, and a null one is
        // skipped.
        Dialog dialog = this.holder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
