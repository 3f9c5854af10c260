/*
 * Stores and reads ResumeInfo rows in the resume table. Inserts run through an insert-or-replace
 * adapter inside a transaction. observeByTmdb returns LiveData backed by ResumeQueryCallable, and
 * clear runs a shared delete-all statement.
 */
package app.data.dao;

import app.media.ResumeInfo;

import com.weltefen.am.data.local.EasyPlexDatabase;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ResumeDaoImpl implements ResumeDao {
    public final RoomDatabase database;
    public final ResumeInsertionAdapter insertionAdapter;
    public final ResumeClearQuery clearQuery;

    public ResumeDaoImpl(EasyPlexDatabase database) {
        this.database = database;
        this.insertionAdapter = new ResumeInsertionAdapter(database);
        this.clearQuery = new ResumeClearQuery(database);
    }

    public void insert(ResumeInfo resumeInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(resumeInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public LiveData observeByTmdb(int tmdb) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM resume WHERE tmdb=?", 1);
        query.bindLong(1, tmdb);
        // The LiveData runs the query again whenever the resume table is invalidated, for example
        // after insert or clear.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"resume"}, false, new ResumeQueryCallable(this, query));
    }

    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction begins and released in finally
        // after it ends, so it goes back to the pool even if the delete throws.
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
}
