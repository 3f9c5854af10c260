/*
 * Rx observer for a report submission. For each emitted result it dismisses the dialog and shows a
 * short report-sent toast on the fragment's activity. Errors and completion do nothing, so a
 * failed report leaves the dialog open with no message.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.weltefen.am.R;

import reports.ReportResult;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ReportSentObserver implements Observer {
    public final StreamingSourcesFragment.SourceSelectionHandler parent;
    public final Dialog dialog;

    public ReportSentObserver(StreamingSourcesFragment.SourceSelectionHandler parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object reportResult) {
        // The cast only checks the emitted type; any value that is not a ReportResult throws
        // before the dialog closes, and the result's content is never read.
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
