package app.data.dao;

import androidx.room.RoomSQLiteQuery;

/**
 * Lists the history rows of one user profile.
 */
public final class HistoryByProfileCallable extends MediaListCallable {
    public HistoryByProfileCallable(HistoryDaoImpl dao, RoomSQLiteQuery query) {
        // The query does the filtering; rows are mapped to AnimeDetails through HISTORY.
        super(dao.database, query, MediaInsertionAdapter.HISTORY);
    }
}
