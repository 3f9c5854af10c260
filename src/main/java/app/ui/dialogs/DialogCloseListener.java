/*
 * Click handler that dismisses its dialog. Every mode from 0 to 20, and any other value through
 * the default branch, ends in the same dismiss call, so mode does not change what a click does.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ads3.ConstantsHolder;

public final class DialogCloseListener implements View.OnClickListener {
    /**
     * Must be non-null, since every branch calls dismiss on it.
     */
    public final Dialog dialog;
    public final int mode;

    @Override
    public final void onClick(View view) {

        // dismiss removes the dialog rather than just hiding it, unlike the link modes of
        // DialogActionListener.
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
                // Case 14 also reads ConstantsHolder.AdErrorTag.DEFAULT_TYPE into a local, then
                // dismisses like the other cases.
                int ID = ConstantsHolder.AdErrorTag.DEFAULT_TYPE;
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
            default:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Any int is accepted for mode; negative values and values above 20 reach the default branch
     * and still dismiss.
     */
    public DialogCloseListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
