/*
 * Closes the dialog it was built with whenever the bound view is clicked; the action number only
 * picks a switch case and does not change the outcome.
 */
package app.equality;

import android.app.Dialog;
import android.view.View;

/**
 * Runs on a click to dismiss the dialog; every action ends in dismiss().
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Cases 0 through 20 each dismiss and return at once, so for those values the call after
        // the switch is never reached.
        switch (action) {
            case 0:
                // dismiss() removes the dialog rather than only hiding it, as the other click
                // listeners in this package do.
                dialog.dismiss();

                return;

            case 1:
                dialog.dismiss();

                return;

            case 2:
                dialog.dismiss();

                return;

            case 3:
                dialog.dismiss();

                return;

            case 4:
                dialog.dismiss();

                return;

            case 5:
                dialog.dismiss();

                return;

            case 6:
                dialog.dismiss();

                return;

            case 7:
                dialog.dismiss();

                return;

            case 8:
                dialog.dismiss();

                return;

            case 9:
                dialog.dismiss();

                return;

            case 10:
                dialog.dismiss();

                return;

            case 11:
                dialog.dismiss();

                return;

            case 12:
                dialog.dismiss();

                return;

            case 13:
                dialog.dismiss();

                return;

            case 14:
                dialog.dismiss();

                return;

            case 15:
                dialog.dismiss();

                return;

            case 16:
                dialog.dismiss();

                return;

            case 17:
                dialog.dismiss();

                return;

            case 18:
                dialog.dismiss();

                return;

            case 19:
                dialog.dismiss();

                return;

            case 20:
                dialog.dismiss();

                return;
        }

        // Reached only for action values outside 0 to 20, such as -1 or 21, so every click still
        // dismisses exactly once.
        dialog.dismiss();
    }

    /**
     * Any int is accepted for action, but the dialog must be non-null, or every click throws a
     * NullPointerException at dismiss().
     */
    public DismissDialogListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
