/*
 * Binds a MediaItem2's string id into a delete on the animes table; the Room adapter base runs
 * this statement once for each item passed to handle.
 */
package app.data.dao;

import com.weltefen.am.data.local.EasyPlexDatabase;
import media.MediaItem2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AnimeDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        MediaItem2 animeItem = (MediaItem2) obj;
        // A null id binds NULL, and `id = NULL` matches no row in SQL, so nothing is deleted.
        if (animeItem.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, animeItem.getId());
        }
    }

    public final String createQuery() {
        return "DELETE FROM `animes` WHERE `id` = ?";
    }

    public AnimeDeletionAdapter(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }
}
