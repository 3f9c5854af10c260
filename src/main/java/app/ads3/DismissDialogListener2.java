/*
 * Dialog button handler that closes the shared loading dialog held by the observer's adErrorTag.
 * It does nothing when no dialog exists, and it does not read which button was pressed (i).
 */
package app.ads3;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener {

    public final ConstantsHolder.AdErrorTag.PlayerOptionObserver owner;

    public DismissDialogListener2(ConstantsHolder.AdErrorTag.PlayerOptionObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ConstantsHolder.AdErrorTag playerController = this.owner.adErrorTag;
        Dialog dialog = playerController.holder.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
