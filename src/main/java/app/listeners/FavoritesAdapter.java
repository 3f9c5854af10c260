package app.listeners;

import android.content.Context;

import repository.MovieRepository;

/** The favourites list: a picked anime or serie is fetched and its details screen opened. */
public class FavoritesAdapter {
    public Context context;
    public MovieRepository animeRepository;
    public MovieRepository mediaRepository;

    /** A favourite row. */
    public final class FavoriteViewHolder {
        public static final int MARKER = 0;
        /**
         * Always the enclosing adapter, giving a row its context and both repositories.
         */
        public final FavoritesAdapter this$0 = FavoritesAdapter.this;
    }
}
