package app.data.dao;

import com.weltefen.am.data.local.EasyPlexDatabase;

/**
 * Writes a history row; see MediaInsertionAdapter for the columns.
 */
public final class HistoryInsertAdapter extends MediaInsertionAdapter {
    public HistoryInsertAdapter(EasyPlexDatabase database) {
        // HISTORY adds the episode columns and userprofile_history to the media columns.
        super(database, HISTORY);
    }
}
