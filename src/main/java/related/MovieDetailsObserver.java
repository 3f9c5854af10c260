/*
 * Uses the context reached through the extras' outer object to open the details activity for each
 * item the stream emits, putting the item in the intent. Subscription, errors and completion are
 * ignored, so a failed load opens no screen.
 */
package related;

import android.content.Intent;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;

import browse.HistoryHost;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem2;

/**
 * The listed movie's details arrived: the movie screen opens with them under "movie".
 */
public final class MovieDetailsObserver implements Observer<MediaItem2> {
    public final HistoryHost.DetailsExtras extras;

    public MovieDetailsObserver(HistoryHost.DetailsExtras extras) {
        this.extras = extras;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MediaItem2 movie) {
        extras.outer.context.startActivity(new Intent(extras.outer.context, MovieDetailsActivity.class).putExtra("movie", movie));
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
