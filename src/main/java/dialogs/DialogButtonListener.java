/*
 * Adds nothing to DialogClickListener; a click just dismisses the dialog.
 */
package dialogs;

import android.app.Dialog;

public final class DialogButtonListener extends DialogClickListener {
    public DialogButtonListener(Dialog dialog, int kind) {
        super(dialog, kind);
    }
}
