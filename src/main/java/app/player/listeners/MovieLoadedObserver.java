/*
 * Opens the movie details screen for every title the RxJava source emits, starting it from the
 * context of the handler's controller. Subscription, error and completion signals are all ignored.
 */
package app.player.listeners;

import android.content.Intent;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem2;

/**
 * The searched title's details arrived: its details screen opens with them under "movie".
 */
public final class MovieLoadedObserver implements Observer<MediaItem2> {
    public final EpisodeLinksController.EpisodeLinksHandler handler;

    public MovieLoadedObserver(EpisodeLinksController.EpisodeLinksHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MediaItem2 media) {
        // putExtra with a MediaItem2 compiles only through a Parcelable or Serializable overload,
        // so the item travels in the intent as one of those.
        handler.controller.context.startActivity(new Intent(handler.controller.context, MovieDetailsActivity.class).putExtra("movie", media));
    }

    /**
     * Errors are dropped, so a failed load opens no screen here.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
