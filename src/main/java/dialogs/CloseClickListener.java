/*
 * Inherits DialogClickListener unchanged, so a click dismisses the dialog for any kind.
 */
package dialogs;

import android.app.Dialog;

public final class CloseClickListener extends DialogClickListener {
    public CloseClickListener(Dialog dialog, int kind) {
        super(dialog, kind);
    }
}
