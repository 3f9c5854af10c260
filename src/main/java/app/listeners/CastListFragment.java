package app.listeners;

import android.content.Context;

import repository.MovieRepository;
import settings.AdSettings;

/** A cast list whose rows open their details screen. */
public class CastListFragment {
    public Context context;
    public MovieRepository repository;
    public AdSettings settingsManager;

    /** A row. */
    public final class CastListCallback {
        public static final int MARKER = 0;
        /**
         * Always the enclosing list, so a row reaches its context, repository and settings through
         * it.
         */
        public final CastListFragment this$0 = CastListFragment.this;
    }
}
