package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.weltefen.am.data.local.EasyPlexDatabase;

import model.SeriesEntity;
import sqlite.SqlStatement;

public final class SeriesDeletionAdapter2 extends EntityDeletionOrUpdateAdapter {
    public SeriesDeletionAdapter2(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }

    @Override
    public final String createQuery() {
        // One parameter: the entity id, bound as text.
        return "DELETE FROM `series` WHERE `id` = ?";
    }

    @Override
    public final void bind(SqlStatement stmt, Object item) {
        SeriesEntity entity = (SeriesEntity) item;
        // A null id binds SQL NULL. Since `id = NULL` never matches, such an entity deletes no
        // row.
        if (entity.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getId());
        }
    }
}
