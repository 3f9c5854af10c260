/*
 * Dismisses the dialog it was built with on every click. The variant number is stored, but both
 * switch branches run the same dismiss.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int variant;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int i) {
        this.variant = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and the default branch act alike, so any variant value, including negative ones,
        // ends in dismiss.
        switch (this.variant) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
