/*
 * Lists series rows by reusing MediaListCallable with the SERIES kind and the series DAO's
 * database.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;

/**
 * Lists the series rows.
 */
public final class SeriesObserveAllCallable extends MediaListCallable {
    public SeriesObserveAllCallable(SeriesDaoImpl dao, RoomSQLiteQuery query) {
        super(dao.database, query, MediaInsertionAdapter.SERIES);
    }
}
