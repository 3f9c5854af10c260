package app.listeners;

import app.util2.ViewUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem2;
import streams.StreamGroup;

/** A serie fetched for a season row: the first server of its first episode plays. */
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
        StreamGroup episode = serie.getSeasons().get(0).getEpisodes().get(0);
        ViewUtils.launch(callback.outer.context, episode.getSources().get(0).getLink(), episode, null);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
