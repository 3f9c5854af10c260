/*
 * Opens the series details screen for an item delivered by an RxJava stream, starting
 * SerieDetailsActivity from the source dialog's context with the item under the "movie" extra.
 * Errors, subscription and completion are ignored, so a failed request opens nothing.
 */
package app.listeners;

import android.content.Intent;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.MediaItem2;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer that opens the series details screen for the received MediaItem2.
 */
public final class SerieDetailsObserver3 implements Observer {
    public final SourceDialog.StreamAdapter holder;


    @Override
    public   void onError(@NotNull Throwable throwable) {
    }

    @Override
    public   void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public   void onComplete() {
    }

    public SerieDetailsObserver3(SourceDialog.StreamAdapter adapter) {
        super();
        holder = adapter;
    }

    @Override
    public   void onNext(@NotNull Object o) {
        MediaItem2 mediaItem2 = (MediaItem2) o;


        Intent intent = new Intent(holder.sourceDialog.context, SerieDetailsActivity.class);
        intent.putExtra("movie", mediaItem2);
        // Each onNext call starts a new activity, so several emissions open several screens.
        holder.sourceDialog.context.startActivity(intent);
    }
}
