/*
 * Opens a title's details screen when a list item is tapped. Movie and series rows of My List
 * first fetch the full title from the repository on the io scheduler, then hand it to an open
 * observer on the main thread. Favourite rows and all other kinds open the item directly through
 * open, which picks the screen from the item's type.
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.View;

import browse.FavouriteAdapter;
import browse.MovieAdapter;
import browse.MovieOpenObserver;
import browse.SerieOpenObserver;
import browse.SeriesAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem2;

/**
 * Opens a listed title. kind picks the list the holder belongs to: 8 (My List movies) and 11 (My
 * List series) fetch the full title first; the others open the listed item as it is.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final MediaItem2 item;
    public final Context context;

    public EpisodeClickListener(int kind, Object holder, MediaItem2 item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.context = null;
    }

    /**
     * For use outside the adapters: kind -1 falls to the default branch, which opens the item with
     * this context.
     */
    public EpisodeClickListener(MediaItem2 item, Context context) {
        this.kind = -1;
        this.holder = null;
        this.item = item;
        this.context = context;
    }

    /** Opens the details screen of a listed title by its type ("movie", "serie" or "anime"). */
    public static void open(Context context, MediaItem2 media) {
        // Any type other than "anime" or "serie", null included, opens the movie screen. equals is
        // called on the literal, so a null type does not throw.
        Class<?> screen = "anime".equals(media.getType()) ? com.weltefen.am.ui.animes.AnimeDetailsActivity.class
                : "serie".equals(media.getType()) ? com.weltefen.am.ui.seriedetails.SerieDetailsActivity.class
                : com.weltefen.am.ui.moviedetails.MovieDetailsActivity.class;
        // The item travels as the "movie" extra whichever screen is chosen.
        context.startActivity(new android.content.Intent(context, screen).putExtra("movie", media));
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8: {
                MovieAdapter.MovieViewHolder movieHolder = (MovieAdapter.MovieViewHolder) holder;
                movieHolder.adapter.movieRepository.getMovie(item.getId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieOpenObserver(movieHolder));
                return;
            }
            case 11: {
                SeriesAdapter.SeriesViewHolder serieHolder = (SeriesAdapter.SeriesViewHolder) holder;
                serieHolder.adapter.movieRepository.getSerie(item.getId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieOpenObserver(serieHolder));
                return;
            }
            case 7:
                open(((FavouriteAdapter.FavouriteViewHolder) holder).adapter.context, item);
                return;
            default:
                // A listener built by a holder has a null context, so the tapped view's context is
                // used instead.
                open(context != null ? context : view.getContext(), item);
        }
    }
}
