package app.data.dao;

import com.weltefen.am.data.local.EasyPlexDatabase;

import app.data.model.AnimeItem;

public final class AnimeRowDeletionAdapter extends androidx.room.f_2 {
    public final void bind(g5.f_2 stmt, Object obj) {
        AnimeItem animeItem = (AnimeItem) obj;
        if (animeItem.getId() == null) {
            stmt.E0(1);
        } else {
            stmt.X(1, animeItem.getId());
        }
    }

    public final String createQuery() {
        // Same statement and binding as AnimeDeletionAdapter. Both delete animes rows by id alone.
        return "DELETE FROM `animes` WHERE `id` = ?";
    }

    public AnimeRowDeletionAdapter(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }
}
