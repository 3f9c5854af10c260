package app.listeners;

import android.content.Intent;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.MediaItem2;

/**
 * Observer that opens the series details screen for the received MediaItem2.
 */
public final class SerieDetailsObserver3 implements bj.j_2 {
    public final SourceDialog.StreamAdapter holder;


    /**
     * Errors are ignored, so a failed request opens nothing.
     */
    @Override
    public   void onError(@NotNull Throwable throwable) {
    }

    @Override
    public   void a(@NotNull cj.b_2 disposable) {
    }

    @Override
    public   void onComplete() {
    }

    public SerieDetailsObserver3(SourceDialog.StreamAdapter adapter) {
        super();
        holder = adapter;
    }

    /**
     * The item goes under the "movie" extra key. The screen opens from the source dialog's
     * context.
     */
    @Override
    public   void b(@NotNull Object o) {
        MediaItem2 mediaItem2 = (MediaItem2) o;


        Intent intent = new Intent(holder.sourceDialog.context, SerieDetailsActivity.class);
        intent.putExtra("movie", mediaItem2);
        holder.sourceDialog.context.startActivity(intent);
    }
}
