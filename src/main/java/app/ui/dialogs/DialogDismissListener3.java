/*
 * Closes a dialog when a view is clicked. The id is stored and switched on, but every case from 0
 * to 28 and the default all call dismiss. So any id, including a negative one or one above 28,
 * gives the same result.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener3 implements View.OnClickListener {
    /**
     * The dialog to close. It is not null-checked, so a null here throws on the first click.
     */
    private final Dialog dialog;
    /**
     * A public tag chosen by the caller; it selects a case in onClick but does not change the
     * outcome.
     */
    public final int id;

    /**
     * Takes the dialog first and the id second, while the fields are assigned id first. The order
     * has no effect because neither field depends on the other.
     */
    public DialogDismissListener3(Dialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // To make one id behave differently, edit only its case. The default covers every id the
        // switch does not list.
        switch (id) {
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
            case 28:
                dialog.dismiss();
                break;
            // Catches every id outside 0 to 28, so no click is left without a dismiss.
            default:
                dialog.dismiss();
                break;
        }

    }
}
