/*
 * Supplies the shared statement that deletes every row of the movies table, reused through acquire
 * and release.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import com.weltefen.am.data.local.EasyPlexDatabase;

public final class MovieClearQuery extends SharedSQLiteStatement {
    public MovieClearQuery(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM movies";
    }
}
