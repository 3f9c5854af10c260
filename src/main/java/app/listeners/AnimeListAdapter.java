package app.listeners;

import android.content.Context;

import repository.MovieRepository;

/** A list of animes whose rows open the anime details screen. */
public class AnimeListAdapter {
    public Context context;
    public MovieRepository animeRepository;
    public MovieRepository mediaRepository;

    /** A row. */
    public final class AnimeViewHolder {
        public static final int MARKER = 0;
        /**
         * The enclosing list; rows reach its context and repositories through it.
         */
        public final AnimeListAdapter this$0 = AnimeListAdapter.this;
    }
}
