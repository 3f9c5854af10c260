/*
 * Observer that shows a short "Success" toast for each emitted response, using the context of the
 * MovieAdapter behind the holder. Errors, subscription and completion are ignored, so a failure
 * shows nothing.
 */
package browse;

import android.widget.Toast;

import app.media.LoginResponse;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public final class WatchlistAddObserver implements Observer {
    public final MovieAdapter.MovieViewHolder fragmentHolder;

    public WatchlistAddObserver(MovieAdapter.MovieViewHolder fragmentHolder) {
        super();
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object response) {
        // The cast throws ClassCastException for any other type; the response's contents are not
        // read.
        LoginResponse res = (LoginResponse) response;
        Toast.makeText(fragmentHolder.adapter.context, ("Success"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
