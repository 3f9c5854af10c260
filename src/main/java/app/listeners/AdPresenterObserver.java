/*
 * Receives a serie fetched for a latest-episodes row and forwards it to a new SerieDetailsObserver
 * built on the same row holder; subscription, error and completion do nothing, so a failed fetch
 * opens nothing.
 */
package app.listeners;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem2;

/** A serie fetched by id for a latest-episodes row: its screen opens (SerieDetailsObserver). */
public final class AdPresenterObserver implements Observer<MediaItem2> {
    public final AdPresenter.AdPresenterCallback callback;

    public AdPresenterObserver(AdPresenter.AdPresenterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MediaItem2 serie) {
        new SerieDetailsObserver(callback).onNext(serie);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
