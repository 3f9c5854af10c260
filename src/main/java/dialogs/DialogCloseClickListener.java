/*
 * A DialogClickListener under another name; a click dismisses its dialog.
 */
package dialogs;

import android.app.Dialog;

public final class DialogCloseClickListener extends DialogClickListener {
    public DialogCloseClickListener(Dialog dialog, int kind) {
        super(dialog, kind);
    }
}
