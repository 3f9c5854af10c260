/*
 * Click handler that dismisses its dialog, with a mode switch whose 28 cases, 0 through 27, and
 * the default branch all make the same call, so the outcome never depends on mode.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    /**
     * Must be non-null, since every branch calls dismiss on it.
     */
    public final Dialog dialog;
    /**
     * Only read by the switch; any value, negative or above 27, reaches the default branch and
     * dismisses.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {

        // dismiss removes the dialog rather than just hiding it, unlike the hide calls in the link
        // modes of DialogActionListener.
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                dialog.dismiss();
                break;
            case 15:
                dialog.dismiss();
                break;
            case 16:
                dialog.dismiss();
                break;
            case 17:
                dialog.dismiss();
                break;
            case 18:
                dialog.dismiss();
                break;
            case 19:
                dialog.dismiss();
                break;
            case 20:
                dialog.dismiss();
                break;
            case 21:
                dialog.dismiss();
                break;
            case 22:
                dialog.dismiss();
                break;
            case 23:
                dialog.dismiss();
                break;
            case 24:
                dialog.dismiss();
                break;
            case 25:
                dialog.dismiss();
                break;
            case 26:
                dialog.dismiss();
                break;
            case 27:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }

    /**
     * Same shape as DialogCloseListener, which treats modes 0 to 20 the same way.
     */
    public DialogDismissListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
