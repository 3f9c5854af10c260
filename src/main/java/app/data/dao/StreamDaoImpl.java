/*
 * Implements StreamDao on Room, with the same pattern as the movie DAO but for the stream table.
 * Inserts and deletes each run in their own transaction through adapters built once in the
 * constructor. hasStream binds and releases a pooled query. observeAllStreams returns a Flowable
 * whose query stays bound and is run again whenever the stream table changes.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;

import com.weltefen.am.data.local.EasyPlexDatabase;

import io.reactivex.rxjava3.core.Flowable;
import media.MediaItem2;

/**
 * Room DAO for the stream table. Each write runs inside its own transaction.
 */
public final class StreamDaoImpl implements StreamDao {
    public final RoomDatabase database;
    public final MediaInsertionAdapter insertionAdapter;
    public final StreamDeletionAdapter deletionAdapter;

    public StreamDaoImpl(EasyPlexDatabase database) {
        this.database = database;
        // The shared media insertion adapter, pointed at the stream table by the STREAM kind.
        this.insertionAdapter = new MediaInsertionAdapter(database, MediaInsertionAdapter.STREAM);
        this.deletionAdapter = new StreamDeletionAdapter(database);
    }

    @Override
    public final Flowable observeAllStreams() {
        // The query is not released here; the Flowable keeps and reruns it on each change to the
        // stream table.
        return RxRoom.createFlowable(this.database, false, new String[]{"stream"},
                new MediaListCallable(this.database, RoomSQLiteQuery.acquire("SELECT * FROM stream", 0), MediaInsertionAdapter.STREAM));
    }

    @Override
    public final boolean hasStream(int id) {
        // Yields a single 0 or 1 row. The second argument is the one placeholder bound below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM stream WHERE id = ?)", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // An empty cursor counts as false, and any non-zero value as present.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insertStream(MediaItem2 stream) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(stream);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteStream(MediaItem2 stream) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The delete adapter binds the item and removes its row; a throw rolls the transaction
            // back.
            this.deletionAdapter.handle(stream);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
