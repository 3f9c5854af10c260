/*
 * Queues analytics events in the tracker_event SQLite table and sends them over the network in
 * batches. insertEvent writes one row per event. flushIfReady fetches up to the configured batch
 * maximum and either passes the list to sendBatches or re-arms flushTask. sendBatches splits the
 * list into chunks, marks each chunk in the store and queues one EventRequest per chunk. Both
 * paths remove any pending flushTask and repost it after the configured interval.
 */
package app.analytics;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;

import androidx.activity.CallbackRunnable;
import androidx.compose.ui.platform.r_2;

import db.ResultSource;
import db.ResultWrapper;

import events.TrackerEvent;

import io.bidmachine.analytics.AnalyticsConfig;

import java.util.ArrayList;
import java.util.List;

import network.ErrorCallback;
import network.EventRequest;
import network.RequestDispatcher;
import network.ResponseCallback;

import store.EventStore;

import utils.Utils;

public final class EventTracker {

    /**
     * Declared as EventStore, but the constructor assigns a ResultSource, which the methods cast
     * back to in order to reach its SQLite helper.
     */
    public final EventStore store;
    public final AnalyticsConfig config;
    public final EventSender sender;
    public final r_2 flushTask;

    public EventTracker(AnalyticsConfig config, ResultSource store) {
        this.config = config;
        this.store = store;
        this.sender = new EventSender(store);
        this.flushTask = new r_2(this, 14);
        Utils.postDelayed(new CallbackRunnable(this, 22), 0L);
    }

    public final void flushIfReady(int batchSize) {
        // Any Throwable, including one thrown inside sendBatches, is swallowed, and on that path
        // this call does not repost flushTask.
        try {
            ArrayList events = ResultWrapper.Queries.takeBatch(((ResultSource) this.store).helper,
                    this.config.getEventBatchMaxSize());
            int size = events.size();
            // Example: with batchSize 10 and 4 stored events, nothing is sent and the flush is
            // retried after getIntervalMs(). An empty result always takes this branch, even when
            // batchSize is 0.
            if (size <= 0 || size < batchSize) {
                // Not enough events yet: reschedule the periodic flush.
                Handler handler = Utils.handler;
                // Removing the task first keeps repeated calls from stacking several pending
                // copies of flushTask.
                handler.removeCallbacks(this.flushTask);
                Utils.postDelayed(this.flushTask, this.config.getIntervalMs());
            } else {
                sendBatches(events);
            }
        } catch (Throwable ignored) {
        }
    }

    public final void sendBatches(ArrayList events) {
        int batchMaxSize = this.config.getEventBatchMaxSize();
        // Split the events into chunks of at most batchMaxSize.
        ArrayList<List> batches = new ArrayList<>();
        int size = events.size();
        // Example: 25 events with a maximum of 10 give chunks [0,10), [10,20) and [20,25). subList
        // returns views onto events, not copies.
        for (int start = 0; start < size; start += batchMaxSize) {
            batches.add(events.subList(start, Math.min(start + batchMaxSize, size)));
        }
        for (List batch : batches) {
            // Marking happens before the request is queued, so the chunk's rows are already
            // flagged by the time the request is handed to the executor.
            ResultWrapper.Queries.markBatch(((ResultSource) this.store).helper, true, batch);
            EventRequest request = new EventRequest(this.config.getRequestUrl(), batch);
            // One shared sender instance receives both the response and the error outcome of every
            // chunk's request.
            request.responseCallback = this.sender;
            request.errorCallback = this.sender;
            RequestDispatcher.executor.execute(new RequestDispatcher.Task(request));
        }
        Handler handler = Utils.handler;
        handler.removeCallbacks(this.flushTask);
        Utils.postDelayed(this.flushTask, this.config.getIntervalMs());
    }

    public final boolean insertEvent(TrackerEvent event) {
        SQLiteOpenHelper dbHelper = ((ResultSource) this.store).helper;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("id", event.id);
            values.put("timestamp", Long.valueOf(event.timestamp));
            values.put("context", event.context);
            values.put("name", event.name);
            // dimensions and metrics are stored as their toString() text.
            values.put("dimensions", event.dimensions.toString());
            values.put("metrics", event.metrics.toString());
            db.insert("tracker_event", null, values);
            // true is returned once insert returns without throwing. false is returned for any
            // Throwable raised while opening the database or inserting.
            return true;
        } catch (Throwable ignored) {
            return false;
        } finally {
            // Runs on both the true and the false path.
            Utils.closeQuietly(db);
        }
    }

    /**
     * Serves as both the response callback and the error callback on each EventRequest built in
     * sendBatches, and holds the same store as the tracker.
     */
    public static final class EventSender implements ResponseCallback<EventRequest>, ErrorCallback<EventRequest> {

        public final EventStore store;

        public EventSender(ResultSource store) {
            this.store = store;
        }
    }
}
