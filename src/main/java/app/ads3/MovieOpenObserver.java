/*
 * RxJava observer that opens MovieDetailsActivity for each MediaItem2 it receives. It puts the
 * item into the intent under the extra key "movie" and starts the activity from the context held
 * in the AdErrorTag's constants. Subscription, completion and errors are ignored, so a failing
 * stream opens nothing and reports nothing.
 */
package app.ads3;

import android.content.Intent;

import app.ads3.ConstantsHolder.AdErrorTag;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import media.MediaItem2;

public final class MovieOpenObserver implements Observer<MediaItem2> {
    public final AdErrorTag adErrorTag;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    public MovieOpenObserver(AdErrorTag adErrorTag) {
        this.adErrorTag = adErrorTag;
    }

    @Override
    public final void onNext(@NotNull MediaItem2 mediaItem2) {
        // Each onNext builds a fresh intent, so a stream that emits twice starts the details
        // screen twice.
        Intent intent = new Intent(this.adErrorTag.constants.context, MovieDetailsActivity.class);
        intent.putExtra("movie", mediaItem2);
        this.adErrorTag.constants.context.startActivity(intent);
    }
}
