package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.f0_2;
import androidx.room.z_2;

import com.weltefen.am.data.local.EasyPlexDatabase;

import reactive.DataStream;

/**
 * Room DAO for the download table.
 */
public final class DownloadDaoImpl implements ContentDao {
    public final RoomDatabase database;

    public DownloadDaoImpl(EasyPlexDatabase database) {
        this.database = database;
        new DownloadInsertionAdapter(database);
        new DownloadDeletionAdapter(database);
    }

    @Override
    public final z_2 observeById(int id) {
        // The bound query is handed to DownloadByIdCallable, which keeps it and releases it. It is
        // not released here.
        RoomSQLiteQuery query = RoomSQLiteQuery.d(1, "SELECT * FROM download WHERE id=?");
        query.bindLong(1, id);

        return database.getInvalidationTracker().b(new String[]{"download"}, new DownloadByIdCallable(this, query));
    }

    @Override
    public final DataStream observeAll() {
        // No parameters are bound, so the query has zero argument slots.
        RoomSQLiteQuery query = RoomSQLiteQuery.d(0, "SELECT * FROM download");

        String[] tableNames = {"download"};
        DownloadObserveAllCallable callable = new DownloadObserveAllCallable(this, query);
        return f0_2.a(database, false, tableNames, callable);
    }
}
