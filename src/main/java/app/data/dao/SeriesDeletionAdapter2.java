/*
 * Deletes series rows by matching a MediaItem2's string id; Room prepares the statement once and
 * calls bind for each entity passed in.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weltefen.am.data.local.EasyPlexDatabase;

import media.MediaItem2;

public final class SeriesDeletionAdapter2 extends EntityDeletionOrUpdateAdapter {
    public SeriesDeletionAdapter2(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `series` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object item) {
        MediaItem2 entity = (MediaItem2) item;
        // A null id binds SQL NULL; id = NULL is never true, so the entity deletes nothing.
        if (entity.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getId());
        }
    }
}
