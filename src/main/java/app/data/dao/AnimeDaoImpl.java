package app.data.dao;

import android.database.Cursor;

import com.weltefen.am.data.local.EasyPlexDatabase;

import app.data.model.AnimeItem;

public final class AnimeDaoImpl implements AnimeDao {
    public final androidx.room.v_2 database;
    public final AnimeInsertionAdapter insertionAdapter;
    public final AnimeDeletionAdapter deletionAdapter;

    public AnimeDaoImpl(EasyPlexDatabase database) {
        this.database = database;
        this.insertionAdapter = new AnimeInsertionAdapter(database);
        this.deletionAdapter = new AnimeDeletionAdapter(database);
    }

    public void insert(AnimeItem animeItem) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(animeItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public qi.d_2 observeAll() {
        // Unlike in exists, this query is not released here, because AnimeQueryCallable keeps it
        // for repeated calls.
        return androidx.room.f0_2.a(this.database, false, new String[]{"animes"}, new AnimeQueryCallable(this, androidx.room.x_2.d(0, "SELECT * FROM animes")));
    }

    public void delete(AnimeItem animeItem) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Deletes only the row whose id matches the item's id, inside a transaction that is
            // rolled back if the adapter throws.
            this.deletionAdapter.a(animeItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public boolean exists(int id) {
        // SELECT EXISTS yields one row holding 0 or 1. An empty cursor is still treated as false.
        androidx.room.x_2 query = androidx.room.x_2.d(1, "SELECT EXISTS(SELECT * FROM animes WHERE id = ?)");
        query.k0(1, id);
        this.database.assertNotSuspendingTransaction();
        boolean result = false;
        Cursor cursor = d5.b_2.b(this.database, query, false);
        try {
            if (cursor.moveToFirst()) {
                boolean found = true;
                if (cursor.getInt(0) == 0) {
                    found = false;
                }
                result = found;
            }
            return result;
        } finally {
            cursor.close();
            // Released after the cursor closes, because the statement is used only for this one
            // lookup.
            query.release();
        }
    }
}
