/*
 * Statement that empties the resume table; callers acquire it, run it, then release it so later
 * calls can reuse it.
 */
package app.data.dao;

import com.weltefen.am.data.local.EasyPlexDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResumeClearQuery extends SharedSQLiteStatement {
    public final String createQuery() {
        return "DELETE FROM resume";
    }

    public ResumeClearQuery(EasyPlexDatabase easyPlexDatabase) {
        super(easyPlexDatabase);
    }
}
