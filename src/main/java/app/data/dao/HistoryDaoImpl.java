/*
 * Gives Room-style access to the history table. Writes go through helper objects built in the
 * constructor and run inside explicit transactions. The existence check runs a one-off query on
 * the calling thread. The observe methods bind a query and hand it to a callable wrapped in an
 * RxJava Flowable or a LiveData, which re-queries whenever the history table changes. Each
 * synchronous method asserts that the database is not inside a suspending transaction before
 * touching it.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.z_2;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.LiveData;
import androidx.room.RxRoom;

import com.weltefen.am.data.local.EasyPlexDatabase;

import media.AnimeDetails;
import io.reactivex.rxjava3.core.Flowable;

public final class HistoryDaoImpl implements HistoryDao {
    /**
     * All four helpers wrap the same database given to the constructor and are reused across
     * calls.
     */
    public final HistoryClearStatement clearQuery;
    public final RoomDatabase database;
    public final HistoryInsertAdapter insertAdapter;
    public final HistoryDeletionAdapter updateAdapter;

    public HistoryDaoImpl(EasyPlexDatabase easyPlexDatabase) {
        this.database = easyPlexDatabase;
        this.insertAdapter = new HistoryInsertAdapter(easyPlexDatabase);
        this.updateAdapter = new HistoryDeletionAdapter(easyPlexDatabase);
        this.clearQuery = new HistoryClearStatement(easyPlexDatabase);
    }

    @Override
    public final void clearHistory() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in the finally
        // block, so it is returned even when the delete throws.
        SupportSQLiteStatement acquire = this.clearQuery.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearQuery.release(acquire);
        }
    }

    @Override
    public final void deleteHistory(AnimeDetails details) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // setTransactionSuccessful is only reached if handle returns normally, so a failure
            // makes endTransaction roll the change back.
            this.updateAdapter.handle(details);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final boolean hasHistory(int i) {
        // Starts true and is cleared only when the first column reads 0, so a row holding 5 there
        // yields true.
        boolean nonZero = true;
        // The query is sized for one bind argument and released in the finally block after the
        // cursor is closed.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM history WHERE id=?", 1);
        acquire.bindLong(1, i);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, acquire, false);
        try {
            // true only when a row exists and its first column is non-zero
            boolean result = false;
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) == 0) {
                    nonZero = false;
                }
                result = nonZero;
            }
            return result;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public final void insertHistory(AnimeDetails details) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(details);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Flowable observeAllHistory() {
        // With no bind arguments the query is complete as acquired; the false flag means the
        // callable is not run inside a transaction.
        return RxRoom.createFlowable(this.database, false, new String[]{"history"}, new HistoryAllCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM history  ORDER BY createdAt DESC", 0)));
    }

    @Override
    public final LiveData observeHistory(int i, String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM history WHERE id=? AND type_history=?", 2);
        acquire.bindLong(1, i);
        acquire.bindString(2, str);
        // The bound query is handed to the callable rather than released here, since it is run
        // again each time the history table is invalidated.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"history"}, false, new HistoryByIdTypeCallable(this, acquire));
    }

    @Override
    public final Flowable observeHistoryById(int i) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM history WHERE userprofile_history=?", 1);
        acquire.bindLong(1, i);
        return RxRoom.createFlowable(this.database, false, new String[]{"history"}, new HistoryByProfileCallable(this, acquire));
    }
}
