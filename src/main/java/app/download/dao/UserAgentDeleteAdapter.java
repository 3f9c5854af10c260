/*
 * Deletes a UserAgent row by id. Room hands each entity in as an Object, and bind casts it to
 * PaymentRequest.
 */
package app.download.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.PaymentRequest;

public final class UserAgentDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public UserAgentDeleteAdapter(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `UserAgent` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // The id fills the only placeholder. Any value that is not a PaymentRequest throws
        // ClassCastException.
        statement.bindLong(1, ((PaymentRequest) value).id);
    }
}
