/*
 * Receives a fetched recommendation and hands it to playItem through the row's owning adapter.
 */
package app.ads2;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem2;

/** Plays the fetched recommendation in the player (the premium check of playItem applies). */
public final class RecommendationCallback implements Observer<MediaItem2> {
    public final RecommendationsHost.NotificationHandler handler;

    public RecommendationCallback(RecommendationsHost.NotificationHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onNext(MediaItem2 media) {
        // outer is the owning adapter, so the premium dialog can still stop playback.
        RecommendationsHost.playItem(handler.outer, media);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * Errors are dropped: nothing plays and nothing shows.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
