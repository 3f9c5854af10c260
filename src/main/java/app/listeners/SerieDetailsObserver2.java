package app.listeners;

import android.content.Intent;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.model.MediaItem2;

/**
 * Only emitted items are handled. Subscription, completion and errors are ignored, so a failed
 * load opens nothing.
 */
public final class SerieDetailsObserver2 implements bj.j_2 {
    public final HomeTabAdapter.HomeTabHolder holder;

    public SerieDetailsObserver2(HomeTabAdapter.HomeTabHolder homeTabHolder) {
        this.holder = homeTabHolder;
    }

    @Override
    public final void a(@NotNull cj.b_2 disposable) {
    }

    // Opens the serie details screen for the emitted item
    @Override
    public final void b(@NotNull Object obj) {
        // The emission must be a MediaItem2. It is passed to the details screen under the "movie"
        // extra.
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
