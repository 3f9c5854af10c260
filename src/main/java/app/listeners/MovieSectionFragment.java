package app.listeners;

import android.content.Context;

import repository.MovieRepository;
import settings.AdSettings;

/** A movie section whose rows open their details screen. */
public class MovieSectionFragment {
    public Context context;
    public MovieRepository repository;
    public AdSettings settingsManager;

    /** A row. */
    public final class MovieSectionCallback {
        public static final int MARKER = 0;
        /**
         * this$0 is the enclosing MovieSectionFragment, fixed when the row is created.
         */
        public final MovieSectionFragment this$0 = MovieSectionFragment.this;
    }
}
