/*
 * Deletes the download row whose id equals the given DownloadInfo's string id; Room's adapter base
 * reuses this statement, binding each entity in turn.
 */
package app.data.dao;

import com.weltefen.am.data.local.EasyPlexDatabase;

import models.DownloadInfo;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
public final class DownloadDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        // NULL never equals anything in SQL, so an entity with a null id deletes no rows.
        if (downloadInfo.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, downloadInfo.getId());
        }
    }

    public final String createQuery() {
        return "DELETE FROM `download` WHERE `id` = ?";
    }

    public DownloadDeletionAdapter(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }
}
