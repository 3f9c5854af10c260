package browse;

import android.content.Context;

import repository.ApiService;
import repository.MovieRepository;

/**
 * What the series tab's removal dialogs need: the repositories and the list to refresh once a
 * serie is removed.
 */
public final class HistoryHost {
    public final MovieRepository repository;
    public final ApiService apiService;
    public final Refreshable listener;
    /**
     * The constructor leaves context null; it must be assigned before any code reads it.
     */
    public Context context;

    public HistoryHost(MovieRepository repository, ApiService apiService, Refreshable listener) {
        this.repository = repository;
        this.apiService = apiService;
        this.listener = listener;
    }

    /** A removal in progress: the host it reports to. */
    public final class DetailsExtras {
        public static final int DEFAULT = 0;
        public static final int DEFAULT_TYPE = 0;
        public static final int viewType = 0;
        /**
         * Each DetailsExtras is bound to the HistoryHost that created it.
         */
        public final HistoryHost outer = HistoryHost.this;
    }
}
