// Stand-in for BidMachine analytics' SQLite event store (not served here): owns the tracker_event table.
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import store.EventStore;

public final class ResultSource implements EventStore {
    public final SQLiteOpenHelper helper;

    public ResultSource(Context context) {
        helper = new SQLiteOpenHelper(context, "tracker_events.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE tracker_event (id TEXT PRIMARY KEY, timestamp INTEGER, context TEXT, name TEXT,"
                        + " dimensions TEXT, metrics TEXT, sending INTEGER NOT NULL DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteOpenHelper getPayload() {
        return helper;
    }
}
