/*
 * Room DAO for the series table: it observes all rows as a Flowable, checks whether an id exists,
 * and inserts or deletes single MediaItem2 entities. Each write runs in its own transaction
 * through the stored adapters.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;

import com.weltefen.am.data.local.EasyPlexDatabase;

import media.MediaItem2;
import io.reactivex.rxjava3.core.Flowable;

public final class SeriesDaoImpl implements SeriesDao {
    public final RoomDatabase database;
    public final SeriesInsertionAdapter seriesInsertionAdapter;
    public final SeriesDeletionAdapter seriesDeletionAdapter;

    public SeriesDaoImpl(EasyPlexDatabase database) {
        this.database = database;
        this.seriesInsertionAdapter = new SeriesInsertionAdapter(database);
        this.seriesDeletionAdapter = new SeriesDeletionAdapter(database);
        new AnimeRowDeletionAdapter(database);
    }

    @Override
    public final Flowable observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM series", 0);
        String[] tableNames = {"series"};
        SeriesObserveAllCallable observeAllCallable = new SeriesObserveAllCallable(this, query);
        return RxRoom.createFlowable(this.database, false, tableNames, observeAllCallable);
    }

    @Override
    public final void insert(MediaItem2 series) {
        // Throws if the calling thread is inside a suspending coroutine transaction, where this
        // blocking call is not allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.seriesInsertionAdapter.insert(series);
            // Marking success before endTransaction commits the insert; if insert throws, this
            // line is skipped and endTransaction rolls the insert back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final boolean exists(int id) {
        // EXISTS yields one row holding 1 or 0; for example, it yields 1 when a series with id 42
        // is stored.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM series WHERE id = ?)", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // No row maps to false; otherwise 0 gives false and any other value gives true.
            return cursor.moveToFirst() ? cursor.getInt(0) == 0 ? false : true : false;
        } finally {
            cursor.close();
            // Unlike the observing queries, this one-shot query is released right after its cursor
            // closes.
            query.release();
        }
    }

    @Override
    public final void delete(MediaItem2 series) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle runs the adapter's delete for this one entity inside the transaction, and the
            // delete commits only once setTransactionSuccessful is reached.
            this.seriesDeletionAdapter.handle(series);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
