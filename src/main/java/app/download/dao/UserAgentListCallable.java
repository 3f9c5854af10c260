/*
 * Runs the UserAgent SELECT and maps each cursor row to a PaymentRequest. It is the body behind
 * the LiveData that UserAgentDao_Impl.getAll creates, and it can run again on each invalidation.
 * The cursor is closed at the end of every run, but the shared query is released only when this
 * object is finalized.
 */
package app.download.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import entity.PaymentRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserAgentListCallable implements Callable<List<PaymentRequest>> {
    public final UserAgentDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public UserAgentListCallable(UserAgentDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<PaymentRequest> call() throws Exception {
        // false tells DBUtil not to copy the cursor into memory before returning it.
        final Cursor _cursor = DBUtil.query(dao.db, statement, false);
        try {
            // Column indexes are looked up once before the loop. A missing column throws before
            // any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
            final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnly");
            // Sized to the row count up front, so the list does not need to grow while it fills.
            final List<PaymentRequest> _result = new ArrayList<PaymentRequest>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PaymentRequest _item;
                final String _tmpUserAgent;
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUserAgent = null;
                } else {
                    _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                }
                // The constructor takes only userAgent. The id and readOnly values are then set
                // from the same row.
                _item = new PaymentRequest(_tmpUserAgent);
                _item.id = _cursor.getLong(_cursorIndexOfId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfReadOnly);
                // Any nonzero stored value reads as true, which matches the 1 or 0 that the insert
                // adapter writes.
                _item.readOnly = _tmp != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        statement.release();
    }
}
