package app.data.dao;

import com.weltefen.am.data.local.EasyPlexDatabase;

/**
 * Writes a download row; see MediaInsertionAdapter for the columns.
 */
public final class DownloadInsertionAdapter extends MediaInsertionAdapter {
    public DownloadInsertionAdapter(EasyPlexDatabase database) {
        // DOWNLOAD also adds the episode columns, the first two with the _download suffix.
        super(database, DOWNLOAD);
    }
}
