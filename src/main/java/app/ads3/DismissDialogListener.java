/*
 * Dialog button handler that dismisses the popup dialog kept in the constants reached through the
 * observer's AdErrorTag, whichever button was pressed.
 */
package app.ads3;

import app.ads3.ConstantsHolder.AdErrorTag;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final AdErrorTag.PlayerLinkObserver observer;

    public DismissDialogListener(AdErrorTag.PlayerLinkObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A null popupDialog is skipped, so the click then does nothing.
        Dialog dialog = this.observer.adErrorTag.constants.popupDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
