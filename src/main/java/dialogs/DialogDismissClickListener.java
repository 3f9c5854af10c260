/*
 * Same behaviour as DialogClickListener: any click dismisses the dialog.
 */
package dialogs;

import android.app.Dialog;

public final class DialogDismissClickListener extends DialogClickListener {
    public DialogDismissClickListener(Dialog dialog, int kind) {
        super(dialog, kind);
    }
}
