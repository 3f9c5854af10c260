/*
 * Writes and reads MediaItem2 rows in the animes table through the Room database it is given.
 * Inserts and deletes each run in their own transaction through a dedicated adapter. observeAll
 * hands a shared SELECT to AnimeQueryCallable inside a Flowable, and exists runs a one-shot EXISTS
 * query. AnimeQueryCallable reads this class's database field to run its query.
 */
package app.data.dao;

import android.database.Cursor;

import com.weltefen.am.data.local.EasyPlexDatabase;
import media.MediaItem2;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import io.reactivex.rxjava3.core.Flowable;


public final class AnimeDaoImpl implements AnimeDao {
    public final RoomDatabase database;
    public final AnimeInsertionAdapter insertionAdapter;
    public final AnimeDeletionAdapter deletionAdapter;

    public AnimeDaoImpl(EasyPlexDatabase database) {
        this.database = database;
        this.insertionAdapter = new AnimeInsertionAdapter(database);
        this.deletionAdapter = new AnimeDeletionAdapter(database);
    }

    public void insert(MediaItem2 animeItem) {
        // Fails fast if called from a suspended coroutine transaction. The adapter write then
        // commits only if setTransactionSuccessful is reached; otherwise endTransaction rolls it
        // back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(animeItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public Flowable observeAll() {
        // Room re-runs the callable each time the animes table is invalidated and emits a fresh
        // list; false means the query is not wrapped in a transaction.
        return RxRoom.createFlowable(this.database, false, new String[]{"animes"}, new AnimeQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM animes", 0)));
    }

    public void delete(MediaItem2 animeItem) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(animeItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public boolean exists(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM animes WHERE id = ?)", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        boolean result = false;
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            if (cursor.moveToFirst()) {
                boolean found = true;
                // EXISTS yields 0 or 1, so a stored row gives 1 and true, while an empty cursor
                // leaves result false.
                if (cursor.getInt(0) == 0) {
                    found = false;
                }
                result = found;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
