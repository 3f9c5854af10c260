/*
 * Dismisses the held dialog when the back key is released and reports the key as consumed; any
 * other key or action returns false and falls through to the dialog's normal handling.
 */
package app.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Lets the back key close a dialog that is not cancelable otherwise.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final Dialog dialog;
    public final int kind;

    public DialogKeyListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Only ACTION_UP counts, so a single press dismisses once instead of on both down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
