/*
 * Dismisses the holder activity's progress dialog, unless it is null, when any button is clicked.
 * It behaves the same as ProgressDismissClickListener and ignores the button index.
 */
package com.weltefen.am.ui.seriedetails;

import android.content.DialogInterface;

public final class ProgressDismissClickListenerAlt implements DialogInterface.OnClickListener {
    public final SerieDetailsCallbackHolder holder;

    public ProgressDismissClickListenerAlt(final SerieDetailsCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface onClickListener, int n) {
        if (holder.activity.progressDialog != null) {
            holder.activity.progressDialog.dismiss();
        }
    }
}
