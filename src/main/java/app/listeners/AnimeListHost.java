package app.listeners;

import android.content.Context;

/** A list of animes whose rows open the anime details screen. */
public class AnimeListHost {
    public Context context;

    /** A row. */
    public final class AnimeListClick {
        public static final int viewType = 0;
        /**
         * The enclosing list, whose context the row uses.
         */
        public final AnimeListHost outer = AnimeListHost.this;
    }
}
