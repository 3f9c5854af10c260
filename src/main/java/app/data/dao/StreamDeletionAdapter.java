package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.weltefen.am.data.local.EasyPlexDatabase;

import model.MediaEntity;
import sqlite.SqlStatement;

public final class StreamDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public StreamDeletionAdapter(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);

    }

    @Override
    public final String createQuery() {
        // One parameter: the entity id, bound as text.
        return "DELETE FROM `stream` WHERE `id` = ?";
    }

    @Override
    public final void bind(SqlStatement stmt, Object item) {
        MediaEntity entity = (MediaEntity) item;
        // A null id binds SQL NULL. Since `id = NULL` never matches, such an entity deletes no
        // row.
        if (entity.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getId());
        }
    }
}
