/*
 * Implements the UserAgent table access on Room. Each write method runs its adapter inside its own
 * transaction. getAll returns LiveData that reruns a SELECT whenever the UserAgent table changes.
 * The single insert and the array insert share one insert adapter, so both use its INSERT OR
 * REPLACE statement. Deletes go by id. Reads are delegated to UserAgentListCallable, which keeps a
 * reference back to this object to reach db.
 */
package app.download.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.z_2;
import androidx.lifecycle.LiveData;

import entity.PaymentRequest;

public final class UserAgentDao_Impl implements UserAgentDao {
    public final RoomDatabase db;

    public final UserAgentInsertAdapter insertAdapter;

    public final UserAgentDeleteAdapter deleteAdapter;

    public UserAgentDao_Impl(RoomDatabase _db) {
        this.db = _db;
        this.insertAdapter = new UserAgentInsertAdapter(_db);
        this.deleteAdapter = new UserAgentDeleteAdapter(_db);
    }

    @Override
    public final void delete(PaymentRequest userAgents) {
        // Throws if called from inside a suspending transaction, before any transaction is opened.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deleteAdapter.handle(userAgents);
            // If handle throws, this line is skipped, so endTransaction in the finally block rolls
            // the delete back instead of committing it.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void insert(PaymentRequest userAgents) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertAdapter.insert(userAgents);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final LiveData getAll() {
        final String _sql = "SELECT * FROM UserAgent";
        // The query has no bind arguments, so it is acquired with zero slots. The callable
        // releases it once that callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table-name array tells the invalidation tracker which writes re-run the query. false
        // means the callable is not wrapped in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[] {"UserAgent"}, false, new UserAgentListCallable(this, _statement));
    }

    @Override
    public final void insertAll(PaymentRequest[] users) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Every element of the array goes in within one transaction, so a failure on any
            // element rolls back the whole batch.
            insertAdapter.insert(users);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
