// Stand-in for BidMachine analytics' event queries (not served here).
package db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import events.TrackerEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultWrapper {
    // All stored events not being sent (at most limit of them).
    public static ArrayList<TrackerEvent> create(SQLiteOpenHelper helper, Integer limit) throws JSONException {
        return Queries.takeBatch(helper, limit);
    }

    public static final class Queries {
        // The oldest events not being sent, at most limit of them (all when limit is null).
        public static ArrayList<TrackerEvent> takeBatch(SQLiteOpenHelper helper, Integer limit) throws JSONException {
            ArrayList<TrackerEvent> events = new ArrayList<>();
            try (Cursor c = helper.getReadableDatabase().query("tracker_event", null, "sending = ?", new String[]{"0"},
                    null, null, "timestamp", limit == null ? null : String.valueOf(limit))) {
                while (c.moveToNext()) {
                    events.add(new TrackerEvent(c.getString(c.getColumnIndexOrThrow("id")), c.getLong(c.getColumnIndexOrThrow("timestamp")),
                            c.getString(c.getColumnIndexOrThrow("context")), c.getString(c.getColumnIndexOrThrow("name")),
                            new JSONObject(c.getString(c.getColumnIndexOrThrow("dimensions"))),
                            new JSONObject(c.getString(c.getColumnIndexOrThrow("metrics")))));
                }
            }
            return events;
        }

        // Flags the events as being sent (or not), so takeBatch skips them meanwhile.
        public static void markBatch(SQLiteOpenHelper helper, boolean sending, List<TrackerEvent> batch) {
            SQLiteDatabase db = helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("sending", sending ? 1 : 0);
            for (TrackerEvent event : batch) {
                db.update("tracker_event", values, "id = ?", new String[]{event.id});
            }
        }
    }
}
