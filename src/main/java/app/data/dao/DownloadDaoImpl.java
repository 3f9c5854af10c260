/*
 * Room DAO for the download table with two observing reads: one row by id as LiveData and all rows
 * as a Flowable.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.z_2;
import androidx.lifecycle.LiveData;
import androidx.room.RxRoom;

import com.weltefen.am.data.local.EasyPlexDatabase;
import io.reactivex.rxjava3.core.Flowable;


public final class DownloadDaoImpl implements ContentDao {
    public final RoomDatabase database;

    public DownloadDaoImpl(EasyPlexDatabase database) {
        this.database = database;
        new DownloadInsertionAdapter(database);
        new DownloadDeletionAdapter(database);
    }

    @Override
    public final LiveData observeById(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM download WHERE id=?", 1);
        // The id is bound as a long at parameter 1; from here on the query belongs to
        // DownloadByIdCallable, which releases it.
        query.bindLong(1, id);

        // The invalidation tracker reruns the callable whenever the download table changes; false
        // means the query does not run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"download"}, false, new DownloadByIdCallable(this, query));
    }

    @Override
    public final Flowable observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM download", 0);

        String[] tableNames = {"download"};
        DownloadObserveAllCallable callable = new DownloadObserveAllCallable(this, query);
        return RxRoom.createFlowable(database, false, tableNames, callable);
    }
}
