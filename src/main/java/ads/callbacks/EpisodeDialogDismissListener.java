/*
 * Dialog button handler that dismisses whatever dialog the episode details activity holds in
 * currentDialog at click time, not necessarily the dialog that raised the click.
 */
package ads.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;

import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Dismisses the activity's current dialog, if any.
 */
public final class EpisodeDialogDismissListener implements DialogInterface.OnClickListener {

    public final EpisodeDetailsActivity activity;

    public EpisodeDialogDismissListener(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Dialog dialog2 = this.activity.currentDialog;
        // currentDialog may be null, and then the click does nothing.
        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }
}
