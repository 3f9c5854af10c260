/*
 * Observer that opens the movie details screen for each emitted MediaItem2, passing it under the
 * "movie" extra. It uses the context of the MovieAdapter that owns the holder. Subscription, error
 * and completion callbacks are empty, so a failure gives no feedback.
 */
package browse;

import android.content.Intent;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;


import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;
import media.MediaItem2;

public final class MovieOpenObserver implements Observer {
    public final MovieAdapter.MovieViewHolder fragmentHolder;

    public MovieOpenObserver(MovieAdapter.MovieViewHolder fragmentHolder) {
        super();
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object movie) {
        // The cast throws ClassCastException if the source emits any other type.
        MediaItem2 movie1 = (MediaItem2) movie;
        // The context is the owning adapter's public field, read through the holder.
        Intent intent = new Intent(fragmentHolder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie1);
        fragmentHolder.adapter.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
