/*
 * Deletes the animes row whose id matches the given MediaItem2's string id, binding it to the
 * single placeholder of the query below.
 */
package app.data.dao;

import com.weltefen.am.data.local.EasyPlexDatabase;
import media.MediaItem2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AnimeRowDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        MediaItem2 animeItem = (MediaItem2) obj;
        // With a null id the placeholder is NULL; `id = NULL` is never true in SQL, so the delete
        // affects zero rows.
        if (animeItem.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, animeItem.getId());
        }
    }

    public final String createQuery() {
        return "DELETE FROM `animes` WHERE `id` = ?";
    }

    public AnimeRowDeletionAdapter(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }
}
