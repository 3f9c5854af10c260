package app.data.dao;

import com.weltefen.am.data.local.EasyPlexDatabase;

import app.data.model.DownloadInfo;

public final class DownloadDeletionAdapter extends androidx.room.f_2 {
    public final void bind(g5.f_2 stmt, Object obj) {
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        if (downloadInfo.getId() == null) {
            stmt.E0(1);
        } else {
            stmt.X(1, downloadInfo.getId());
        }
    }

    public final String createQuery() {
        // Deletes by id alone. The single placeholder is position 1, matching the bind call above.
        return "DELETE FROM `download` WHERE `id` = ?";
    }

    public DownloadDeletionAdapter(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }
}
