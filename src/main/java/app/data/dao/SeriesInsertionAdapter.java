package app.data.dao;

import com.weltefen.am.data.local.EasyPlexDatabase;

/**
 * Writes a series row; see MediaInsertionAdapter for the columns.
 */
public final class SeriesInsertionAdapter extends MediaInsertionAdapter {
    /**
     * SERIES picks the series variant of the shared media adapter.
     */
    public SeriesInsertionAdapter(EasyPlexDatabase database) {
        super(database, SERIES);
    }
}
