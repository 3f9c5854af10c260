package app.handlers;

import com.weltefen.am.ui.users.ProfilesAdapter;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Holds a screen or view model for callbacks that need it later; as an error consumer it logs the
 * failure.
 */
public final class CapturedCallback implements Consumer<Throwable>, ProfilesAdapter.ProfileActionHandler {
    public final Object target;
    public final int kind;

    public CapturedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        // Logs the target's class name and the kind, e.g. "SomeFragment failed (kind 3)". The
        // target must be non-null.
        Timber.e(throwable, "%s failed (kind %d)", target.getClass().getSimpleName(), kind);
    }
}
