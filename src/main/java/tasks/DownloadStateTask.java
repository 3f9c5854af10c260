package tasks;

import com.android.volley.VolleyError;

import app.scraper.QualitySelection;
import io.reactivex.rxjava3.functions.Consumer;
import network.RequestCallbacks;
import timber.log.Timber;

/**
 * The failure of a request: kind 2 reports a failed quality-link request to the extractor's
 * listener; any other kind (18, a sent report) is logged.
 */
public final class DownloadStateTask implements Consumer<Throwable>, RequestCallbacks.ErrorListener {
    public final Object target;
    public final int kind;

    public DownloadStateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only kind 2 casts target to QualitySelection. For other kinds target is never read.
        if (kind == 2) {
            ((QualitySelection) target).listener.onError();
        } else {
            Timber.e(error);
        }
    }

    @Override
    public void accept(Throwable error) {
        // Errors arriving through Rx are only logged, whatever the kind.
        Timber.e(error);
    }
}
