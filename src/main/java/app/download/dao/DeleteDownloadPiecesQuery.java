/*
 * Provides Room with a reusable statement that deletes every DownloadPiece row whose infoId equals
 * the one bound parameter.
 */
package app.download.dao;

import androidx.room.SharedSQLiteStatement;

import com.weltefen.am.ui.downloadmanager.core.storage.AppDatabase;

public final class DeleteDownloadPiecesQuery extends SharedSQLiteStatement {
    public DeleteDownloadPiecesQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // The single placeholder takes the id of the owning download info.
        return "DELETE FROM DownloadPiece WHERE infoId = ?";
    }
}
