package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.f0_2;

import com.weltefen.am.data.local.EasyPlexDatabase;

import dbutil.DatabaseQueries;
import model.SeriesEntity;
import reactive.DataStream;

/**
 * Room DAO for the series table. Each write runs inside its own transaction.
 */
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
    public final DataStream observeAll() {
        // No parameters are bound, so the query is created with zero argument slots.
        RoomSQLiteQuery query = RoomSQLiteQuery.d(0, "SELECT * FROM series");
        String[] tableNames = {"series"};
        SeriesObserveAllCallable observeAllCallable = new SeriesObserveAllCallable(this, query);
        return f0_2.a(this.database, false, tableNames, observeAllCallable);
    }

    @Override
    public final void insert(SeriesEntity series) {
        // Commit happens only if setTransactionSuccessful is reached. If the insert throws,
        // endTransaction rolls the change back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.seriesInsertionAdapter.insert(series);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final boolean exists(int id) {
        // EXISTS yields a single row holding 0 or 1. A missing row or 0 gives false.
        RoomSQLiteQuery query = RoomSQLiteQuery.d(1, "SELECT EXISTS(SELECT * FROM series WHERE id = ?)");
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DatabaseQueries.query(this.database, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) == 0 ? false : true : false;
        } finally {
            cursor.close();
            // This query is single-use, so it is released together with the cursor.
            query.release();
        }
    }

    @Override
    public final void delete(SeriesEntity series) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Same transaction pattern as insert: the delete commits only on success.
            this.seriesDeletionAdapter.a(series);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
