package app.data.dao;

import app.media.ResumeInfo;

import com.weltefen.am.data.local.EasyPlexDatabase;

public final class ResumeDaoImpl implements ResumeDao {
    public final androidx.room.v_2 database;
    public final ResumeInsertionAdapter insertionAdapter;
    public final ResumeClearQuery clearQuery;

    public ResumeDaoImpl(EasyPlexDatabase database) {
        this.database = database;
        this.insertionAdapter = new ResumeInsertionAdapter(database);
        this.clearQuery = new ResumeClearQuery(database);
    }

    /**
     * Runs the insert inside its own transaction. If insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls it back.
     */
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

    public androidx.room.z_2 observeByTmdb(int tmdb) {
        androidx.room.x_2 query = androidx.room.x_2.d(1, "SELECT * FROM resume WHERE tmdb=?");
        query.k0(1, tmdb);
        // Only the resume table is listed, since it is the single table this query reads.
        return this.database.getInvalidationTracker().b(new String[]{"resume"}, new ResumeQueryCallable(this, query));
    }

    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in finally, so the
        // statement is returned even when the delete fails.
        g5.f_2 acquire = this.clearQuery.acquire();
        this.database.beginTransaction();
        try {
            acquire.C();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearQuery.release(acquire);
        }
    }
}
