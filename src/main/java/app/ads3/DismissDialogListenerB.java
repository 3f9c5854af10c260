/*
 * Dialog button handler that dismisses the loading dialog stored in the owner's adErrorTag holder.
 * A null dialog is skipped, and the pressed button index is ignored.
 */
package app.ads3;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissDialogListenerB implements DialogInterface.OnClickListener {

    public DismissDialogListenerB(ConstantsHolder.AdErrorTag.PlayerOptionObserver owner) {
        this.owner = owner;
    }

    public final ConstantsHolder.AdErrorTag.PlayerOptionObserver owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ConstantsHolder.AdErrorTag adErrorTag = this.owner.adErrorTag;
        Dialog dialog = adErrorTag.holder.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
