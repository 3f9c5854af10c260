/*
 * Implements MovieDao on Room. The constructor creates one adapter or pooled statement per
 * operation, and the methods reuse them. Each write follows the same steps: begin a transaction,
 * run the adapter, mark it successful, then end it. Each point read binds a RoomSQLiteQuery from
 * Room's pool and releases it once the cursor is closed. getAllMovies instead hands its query to a
 * Flowable, which runs MediaListCallable again whenever the movies table changes.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weltefen.am.data.local.EasyPlexDatabase;

import io.reactivex.rxjava3.core.Flowable;
import media.MediaItem2;
import models.DownloadInfo;

/**
 * Room DAO for the movies table; insertWatched writes the download table. Each write runs inside
 * its own transaction.
 */
public final class MovieDaoImpl implements MovieDao {
    public final RoomDatabase database;
    public final MediaInsertionAdapter insertionAdapter;
    public final DownloadInsertionAdapter downloadInsertionAdapter;
    public final MovieDeleteAdapter deleteAdapter;
    public final MovieClearQuery clearQuery;

    public MovieDaoImpl(EasyPlexDatabase database) {
        this.database = database;
        this.insertionAdapter = new MediaInsertionAdapter(database, MediaInsertionAdapter.MOVIES);
        this.downloadInsertionAdapter = new DownloadInsertionAdapter(database);
        this.deleteAdapter = new MovieDeleteAdapter(database);
        this.clearQuery = new MovieClearQuery(database);
    }

    @Override
    public final void clearMovies() {
        // Room's guard against running this blocking statement while a suspending transaction
        // holds the connection on this thread.
        this.database.assertNotSuspendingTransaction();
        // Borrows the shared compiled DELETE statement; the finally block hands it back, even when
        // the update throws.
        SupportSQLiteStatement statement = this.clearQuery.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released only after endTransaction, so the statement is no longer in use when the
            // next clearMovies call takes it.
            this.clearQuery.release(statement);
        }
    }

    @Override
    public final boolean existsMovie(int id) {
        // EXISTS yields exactly one row holding 0 or 1; the 1 is the number of arguments to bind.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM movies WHERE id = ?)", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // moveToFirst guards an empty cursor. For example, if id 42 is stored, the row holds 1
            // and the method returns true.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            // Returns the query to Room's shared pool; it must not be touched after this.
            query.release();
        }
    }

    @Override
    public final Flowable getAllMovies() {
        // The table array tells Room which table's changes re-emit the list. The acquired query is
        // never released here, because the Flowable runs it again on every change.
        return RxRoom.createFlowable(this.database, false, new String[]{"movies"},
                new MediaListCallable(this.database, RoomSQLiteQuery.acquire("SELECT * FROM movies", 0), MediaInsertionAdapter.MOVIES));
    }

    @Override
    public final void insertMovie(MediaItem2 mediaItem2) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(mediaItem2);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertWatched(DownloadInfo downloadInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.downloadInsertionAdapter.insert(downloadInfo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteMovie(MediaItem2 mediaItem2) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Unlike clearMovies, this removes just the row the adapter binds from the given item,
            // in its own transaction.
            this.deleteAdapter.handle(mediaItem2);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
