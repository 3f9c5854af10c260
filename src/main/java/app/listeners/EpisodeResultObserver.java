package app.listeners;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentsResponse;
import streams.StreamGroup;
import app.util2.ViewUtils;

/** An episode fetched for a season row: its first server plays. Errors leave the row as it was. */
public final class EpisodeResultObserver implements Observer<CommentsResponse> {
    public final AdPresenter.AdPresenterCallback callback;

    public EpisodeResultObserver(AdPresenter.AdPresenterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CommentsResponse response) {
        StreamGroup episode = response.getGroups().get(0);
        ViewUtils.launch(callback.outer.context, episode.getSources().get(0).getLink(), episode, null);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
