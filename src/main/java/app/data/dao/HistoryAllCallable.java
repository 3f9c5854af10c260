package app.data.dao;

import androidx.room.RoomSQLiteQuery;

/**
 * Lists the history rows the query selects.
 */
public final class HistoryAllCallable extends MediaListCallable {
    public HistoryAllCallable(HistoryDaoImpl dao, RoomSQLiteQuery query) {
        // HISTORY makes every row an AnimeDetails carrying its userprofile.
        super(dao.database, query, MediaInsertionAdapter.HISTORY);
    }
}
