/*
 * RxJava Observer that casts each emitted item to MediaItem2 and opens the anime details screen
 * with it under the "movie" extra. It starts the activity with the context of the adapter that
 * owns the holder. Subscription, error and completion callbacks are empty, so a failed source
 * shows nothing to the user.
 */
package browse;

import android.content.Intent;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;


import com.weltefen.am.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;
import media.MediaItem2;

public final class AnimeClickObserver implements Observer {
    public final AnimeAdapter.AnimeViewHolder fragmentHolder;

    public AnimeClickObserver(AnimeAdapter.AnimeViewHolder fragmentHolder) {
        super();
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object anime) {
        // The cast throws ClassCastException if the source emits any other type.
        MediaItem2 movie = (MediaItem2) anime;
        // The context comes from the owning AnimeAdapter's public field, reached through the
        // holder.
        Intent intent = new Intent(fragmentHolder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie);
        fragmentHolder.adapter.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
