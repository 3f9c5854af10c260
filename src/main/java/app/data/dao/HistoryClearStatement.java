/*
 * Shared statement that deletes every row of the history table; Room compiles it once and reuses
 * it across executions.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import com.weltefen.am.data.local.EasyPlexDatabase;

public final class HistoryClearStatement extends SharedSQLiteStatement {
    public HistoryClearStatement(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM history";
    }
}
