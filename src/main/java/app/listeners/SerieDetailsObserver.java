/*
 * Receives a media item from an RxJava stream and opens the series details screen for it, with the
 * item in the intent under "movie". The context comes from the presenter that owns the given
 * callback. Subscription, error and completion are ignored, so a failed stream opens nothing.
 */
package app.listeners;

import android.content.Intent;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem2;

public final class SerieDetailsObserver implements Observer {
    public final AdPresenter.AdPresenterCallback parent;

    public SerieDetailsObserver(AdPresenter.AdPresenterCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // An emission that is not a MediaItem2 throws ClassCastException here.
        MediaItem2 item = (MediaItem2)o;
        AdPresenter.AdPresenterCallback owner = parent;
        Intent intent = new Intent(owner.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", item);
        owner.outer.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable s) {
    }

    @Override
    public void onComplete() {
    }
}
