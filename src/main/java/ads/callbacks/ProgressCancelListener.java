/*
 * Dismisses the adapter's current loadingDialog when a dialog button is clicked; a null field is
 * skipped, and the dialog closed is the one the adapter holds at click time.
 */
package ads.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;

public final class ProgressCancelListener implements DialogInterface.OnClickListener {
    public final AdManager manager;

    public ProgressCancelListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Dialog progress = manager.loadingDialog;
        if (progress != null) {
            progress.dismiss();
        }
    }
}
