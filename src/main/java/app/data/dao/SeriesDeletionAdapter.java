package app.data.dao;

import com.weltefen.am.data.local.EasyPlexDatabase;

import app.data.model.SeriesItem;

public final class SeriesDeletionAdapter extends androidx.room.f_2 {
    public final void bind(g5.f_2 stmt, Object obj) {
        SeriesItem seriesItem = (SeriesItem) obj;
        if (seriesItem.getId() == null) {
            stmt.E0(1);
        } else {
            stmt.X(1, seriesItem.getId());
        }
    }

    public final String createQuery() {
        // Rows are matched on id alone, so other fields of the passed item need not match the
        // stored row.
        return "DELETE FROM `series` WHERE `id` = ?";
    }

    public SeriesDeletionAdapter(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }
}
