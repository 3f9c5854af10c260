/*
 * Observes a stream of media items for a home tab row and opens the serie details screen for each
 * item it receives, passing the item as the "movie" extra. Subscription, completion and errors are
 * ignored, so a failing source opens nothing and reports nothing.
 */
package app.listeners;

import android.content.Intent;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;
import media.MediaItem2;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;


public final class SerieDetailsObserver2 implements Observer {
    public final HomeTabAdapter.HomeTabHolder holder;

    public SerieDetailsObserver2(HomeTabAdapter.HomeTabHolder homeTabHolder) {
        this.holder = homeTabHolder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    // Opens the serie details screen for the emitted item
    @Override
    public final void onNext(@NotNull Object obj) {
        // Each emission starts a new activity; the emitted object must be a MediaItem2 that can be
        // stored as an intent extra.
        MediaItem2 mediaItem = (MediaItem2) obj;
        HomeTabAdapter.HomeTabHolder homeTabHolder = this.holder;
        Intent intent = new Intent(homeTabHolder.outer.activity, SerieDetailsActivity.class);
        intent.putExtra("movie", mediaItem);
        homeTabHolder.outer.activity.startActivity(intent);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th2) {
    }
}
