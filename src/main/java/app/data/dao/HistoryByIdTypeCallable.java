package app.data.dao;

import androidx.room.RoomSQLiteQuery;

import java.util.List;

/**
 * The history row of one id and type, or null when there is none.
 */
public final class HistoryByIdTypeCallable extends MediaListCallable {
    public HistoryByIdTypeCallable(HistoryDaoImpl dao, RoomSQLiteQuery query) {
        super(dao.database, query, MediaInsertionAdapter.HISTORY);
    }

    @Override
    public final Object call() throws Exception {
        List rows = (List) super.call();
        // Only the first row counts; any further match of the same id and type is ignored.
        return rows.isEmpty() ? null : rows.get(0);
    }
}
