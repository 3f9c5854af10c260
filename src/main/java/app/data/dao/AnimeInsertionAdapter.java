package app.data.dao;

import com.weltefen.am.data.local.EasyPlexDatabase;

/**
 * Writes a animes row; see MediaInsertionAdapter for the columns.
 */
public final class AnimeInsertionAdapter extends MediaInsertionAdapter {
    public AnimeInsertionAdapter(EasyPlexDatabase database) {
        // ANIMES sends the rows to the animes table, under that table's own leading column names.
        super(database, ANIMES);
    }
}
