/*
 * Dismisses the given dialog when the back key is released.
 */
package ads.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public final Dialog dialog;
    public BackKeyDismissListener(Dialog dialog) { this.dialog = dialog; }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Only the key-up of back is consumed. Key-down and every other key return false, so the
        // system handles them as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
