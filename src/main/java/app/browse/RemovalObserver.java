package app.browse;

import android.widget.Toast;

import browse.HistoryHost;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/** Tells the user a title left the list (the list itself is refreshed by the removal dialog). */
public final class RemovalObserver implements CompletableObserver {
    public final HistoryHost.DetailsExtras extras;

    public RemovalObserver(HistoryHost.DetailsExtras extras) {
        this.extras = extras;
    }

    @Override
    public void onComplete() {
        // Skips the toast when the host has no context left.
        if (extras.outer.context != null) {
            Toast.makeText(extras.outer.context, "Removed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * A failed removal shows nothing to the user.
     */
    @Override
    public void onError(Throwable e) {
    }
}
