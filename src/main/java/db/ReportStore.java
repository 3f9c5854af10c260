package db;

import java.util.HashSet;
import java.util.Set;

/** The ids of the titles reported in this session, so one title is not reported twice. */
public final class ReportStore {
    /**
     * Kept in memory only, so it is empty again after restart.
     */
    public final Set<String> reported = new HashSet<>();
}
