// Stand-in for BidMachine analytics' tracker event (not served here): one stored event.
package events;

import org.json.JSONObject;

public final class TrackerEvent {
    public final String id;
    public final long timestamp;
    public final String context;
    public final String name;
    public final JSONObject dimensions;
    public final JSONObject metrics;

    public TrackerEvent(String id, long timestamp, String context, String name, JSONObject dimensions, JSONObject metrics) {
        this.id = id;
        this.timestamp = timestamp;
        this.context = context;
        this.name = name;
        this.dimensions = dimensions;
        this.metrics = metrics;
    }
}
