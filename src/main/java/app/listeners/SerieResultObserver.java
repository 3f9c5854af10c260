/*
 * An RxJava observer that opens the serie details screen for each emitted item, starting the
 * activity from the context of the holder's outer adapter. Subscription, errors and completion do
 * nothing.
 */
package app.listeners;

import android.content.Intent;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem2;

/** Opens the serie details screen of a fetched favourite; failures are ignored. */
public final class SerieResultObserver implements Observer<MediaItem2> {
    public final FavoritesAdapter.FavoriteViewHolder holder;

    public SerieResultObserver(FavoritesAdapter.FavoriteViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(MediaItem2 media) {
        Intent intent = new Intent(holder.this$0.context, SerieDetailsActivity.class);
        // Uses the same "movie" key that the movie screens in this code use, even though the item
        // is a serie.
        intent.putExtra("movie", media);
        holder.this$0.context.startActivity(intent);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * Errors are dropped, so a failed fetch leaves the user on the current screen with no message.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
