/*
 * Closes the dialog stored on the adapter's outer fragment when a dialog button is pressed; the
 * field is read at click time, a null value is skipped, and the button index is ignored.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements android.content.DialogInterface.OnClickListener {
    public final DetailsFragment.DetailsItemAdapter holder;

    public DialogDismissListener(DetailsFragment.DetailsItemAdapter detailsItemAdapter) {
        this.holder = detailsItemAdapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Dialog dialog = this.holder.outer.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
