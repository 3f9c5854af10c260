/*
 * Dialog button handler that closes the player's progress dialog whatever button index arrives,
 * and does nothing when that dialog field is null.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;

    public DismissDialogListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialog dialog = this.player.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
