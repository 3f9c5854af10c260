package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.weltefen.am.data.local.EasyPlexDatabase;

import model.AnimeDetails;
import sqlite.SqlStatement;

public final class HistoryDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public HistoryDeletionAdapter(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }

    @Override
    public final String createQuery() {
        // One parameter: the entity id, bound as text.
        return "DELETE FROM `history` WHERE `id` = ?";
    }

    @Override
    public final void bind(SqlStatement stmt, Object item) {
        AnimeDetails entity = (AnimeDetails) item;
        // A null id binds SQL NULL. Since `id = NULL` never matches, such an entity deletes no
        // row.
        if (entity.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getId());
        }
    }
}
