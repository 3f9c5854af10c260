package app.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * Instances are attached to a dialog's close button, as TopTeenClickHandler does with id 2.
 */
public final class DialogDismissHandler implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissHandler(final Dialog dialog, final int id) {
        this.action = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        int action = this.action;
        final Dialog dialog = this.dialog;
        // A new id needs no case of its own: it reaches the default branch and still dismisses the
        // dialog.
        switch (action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6: {
                dialog.dismiss();
                break;
            }
            case 7:
                dialog.dismiss();
                break;
            case 8: {
                dialog.dismiss();
                break;
            }
            case 9: {
                dialog.dismiss();
                break;
            }
            case 10: {
                dialog.dismiss();
                break;
            }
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
            case 15: {
                dialog.dismiss();
                break;
            }
            case 16: {
                dialog.dismiss();
                break;
            }
            case 17:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
