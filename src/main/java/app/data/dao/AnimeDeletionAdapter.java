package app.data.dao;

import app.data.model.AnimeItem;

import com.weltefen.am.data.local.EasyPlexDatabase;

public final class AnimeDeletionAdapter extends androidx.room.f_2 {
    public final void bind(g5.f_2 stmt, Object obj) {
        AnimeItem animeItem = (AnimeItem) obj;
        if (animeItem.getId() == null) {
            stmt.E0(1);
        } else {
            stmt.X(1, animeItem.getId());
        }
    }

    public final String createQuery() {
        // Rows are matched on id alone, so other fields of the passed item need not match the
        // stored row.
        return "DELETE FROM `animes` WHERE `id` = ?";
    }

    public AnimeDeletionAdapter(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }
}
