/*
 * Writes PaymentRequest entities into the UserAgent table, replacing any existing row that has the
 * same id.
 */
package app.download.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.PaymentRequest;

public final class UserAgentInsertAdapter extends EntityInsertionAdapter {
    public UserAgentInsertAdapter(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh id for an entity that has
        // never been saved.
        return "INSERT OR REPLACE INTO `UserAgent` (`id`,`userAgent`,`readOnly`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        final PaymentRequest entity = (PaymentRequest) value;
        statement.bindLong(1, entity.id);
        // A null userAgent is bound as SQL NULL, not as a string.
        if (entity.userAgent == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.userAgent);
        }
        // The boolean is stored as 1 for true and 0 for false.
        statement.bindLong(3, entity.readOnly ? 1L : 0L);
    }
}
