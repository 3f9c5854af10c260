/*
 * Binds a MediaItem2's id into a statement that deletes the movies row with that id; Room calls
 * bind for each entity before running the query from createQuery.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weltefen.am.data.local.EasyPlexDatabase;
import media.MediaItem2;


public final class MovieDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        MediaItem2 mediaItem2 = (MediaItem2) entity;
        // A null id is bound as SQL NULL, and since `id` = NULL never matches, no row is deleted.
        if (mediaItem2.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, mediaItem2.getId());
        }
    }

    public MovieDeleteAdapter(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `movies` WHERE `id` = ?";
    }
}
