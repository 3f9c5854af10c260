/*
 * Deletes the series row whose id equals the given MediaItem2's string id, binding it as the
 * query's single parameter.
 */
package app.data.dao;

import com.weltefen.am.data.local.EasyPlexDatabase;
import media.MediaItem2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SeriesDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        MediaItem2 seriesItem = (MediaItem2) obj;
        // A null id binds NULL, and since `id = NULL` is never true, the statement then removes
        // nothing.
        if (seriesItem.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, seriesItem.getId());
        }
    }

    public final String createQuery() {
        return "DELETE FROM `series` WHERE `id` = ?";
    }

    public SeriesDeletionAdapter(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }
}
