package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.weltefen.am.R;

import reports.ReportResult;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for a report request. Only a successful result reacts, by dismissing the dialog and
 * showing a report-sent toast.
 */
public final class ReportSentObserver implements bj.j_2 {
    public final StreamingSourcesFragment.SourceSelectionHandler parent;
    public final Dialog dialog;

    public ReportSentObserver(StreamingSourcesFragment.SourceSelectionHandler parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void a(@NotNull cj.b_2 d) {
    }

    @Override
    public final void b(@NotNull Object reportResult) {
        ReportResult it = (ReportResult) reportResult;
        dialog.dismiss();
        StreamingSourcesFragment streamingSourcesFragment = parent.owner;
        Toast.makeText(streamingSourcesFragment.activity, streamingSourcesFragment.activity.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
