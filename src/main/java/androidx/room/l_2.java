package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

// The state of a table-invalidation tracker that CallbackRunnable (kind 5) resets when the database
// auto-closes: lock n, g = initialized, i = observed tables, h = cleanup statement.
public class l_2 {
    public final Object n = new Object();
    public boolean g;
    public final a_2 i = new a_2();
    public SupportSQLiteStatement h;

    public static final class a_2 {
        /**
         * Starts false. d() sets it true, and nothing here clears it.
         */
        public boolean b;

        // The installed triggers are forgotten: the next sync installs them again.
        public void d() {
            b = true;
        }
    }
}
