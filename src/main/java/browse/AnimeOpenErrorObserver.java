/*
 * Opens the anime details screen for each emitted MediaItem2, passing it under the "movie" extra,
 * with the context of the FavouriteAdapter behind the holder. Unlike the other open observers, it
 * reports a failure: onError shows a short toast built from the not_found_series string resource.
 * Subscription and completion are ignored.
 */
package browse;

import android.content.Intent;
import android.widget.Toast;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;


import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;
import media.MediaItem2;

public final class AnimeOpenErrorObserver implements Observer {
    public final FavouriteAdapter.FavouriteViewHolder fragmentHolder;

    public AnimeOpenErrorObserver(FavouriteAdapter.FavouriteViewHolder fragmentHolder) {
        super();
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object film) {
        // The cast throws ClassCastException if the source emits any other type.
        MediaItem2 movie = (MediaItem2) film;
        Intent intent = new Intent(fragmentHolder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie);
        fragmentHolder.adapter.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable error) {
        // The throwable is dropped, so the user sees only the fixed message and the cause is not
        // kept.
        Toast.makeText(fragmentHolder.adapter.context, (fragmentHolder.adapter.context.getString(R.string.not_found_series)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
