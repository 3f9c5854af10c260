/*
 * Provides Room with a reusable statement that deletes every DownloadInfo row whose url equals the
 * one bound parameter.
 */
package app.download.dao;

import androidx.room.SharedSQLiteStatement;

import com.weltefen.am.ui.downloadmanager.core.storage.AppDatabase;

public final class DeleteDownloadInfoByUrlQuery extends SharedSQLiteStatement {
    public DeleteDownloadInfoByUrlQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // The single placeholder is bound to the url before each execution.
        return "DELETE FROM DownloadInfo WHERE url = ?";
    }
}
