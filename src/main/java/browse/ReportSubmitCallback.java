/*
 * Observes the result of a row's report request and shows a short toast through the
 * ReportViewModel's context: the report_sent string on each result, or the error's message on
 * failure.
 */
package browse;

import android.widget.Toast;

import com.weltefen.am.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import reports.ReportResult;

/** Tells the user whether a row's report was sent. */
public final class ReportSubmitCallback implements Observer<ReportResult> {
    public final ReportViewModel.ReportCallbackHolder holder;

    public ReportSubmitCallback(ReportViewModel.ReportCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(ReportResult result) {
        Toast.makeText(holder.this$0.context, R.string.report_sent, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(holder.this$0.context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * No disposable is kept, so the request cannot be cancelled from here; onNext already gives
     * the only success message.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
