/*
 * Dialog button handler that dismisses the progress dialog of the holder's activity, doing nothing
 * when it is null. The clicked button index is ignored.
 */
package com.weltefen.am.ui.seriedetails;

import android.content.DialogInterface;

public final class ProgressDismissClickListener implements DialogInterface.OnClickListener {
    public final SerieDetailsCallbackHolder holder;

    public ProgressDismissClickListener(final SerieDetailsCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int n) {
        if (holder.activity.progressDialog != null) {
            holder.activity.progressDialog.dismiss();
        }
    }
}
