/*
 * Passes the DOWNLOAD spec, so each row comes back as a DownloadInfo with its episode columns
 * filled.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;

/**
 * Lists the download rows.
 */
public final class DownloadObserveAllCallable extends MediaListCallable {
    public DownloadObserveAllCallable(DownloadDaoImpl dao, RoomSQLiteQuery query) {
        super(dao.database, query, MediaInsertionAdapter.DOWNLOAD);
    }
}
