package browse;

import android.content.Context;

import repository.MovieRepository;
import settings.AdSettings;

/** The reports of media rows: a row's report is posted with the stored token. */
public class ReportViewModel {
    /**
     * No constructor sets these fields; they must be assigned before a report is posted.
     */
    public Context context;
    public MovieRepository repository;
    public AdSettings settingsManager;

    /** A reported row. */
    public final class ReportCallbackHolder {
        public static final int flag = 0;
        /**
         * this$0 and owner both reference the same enclosing ReportViewModel.
         */
        public final ReportViewModel this$0 = ReportViewModel.this;
        public final ReportViewModel owner = ReportViewModel.this;
    }
}
