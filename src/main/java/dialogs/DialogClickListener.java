package dialogs;

import android.app.Dialog;
import android.view.View;

/** A dialog's close button: dismisses the dialog whatever the kind. */
public class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Stored only; onClick never reads it.
     */
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Uses dismiss rather than hide, so the dialog is torn down.
        dialog.dismiss();
    }
}
