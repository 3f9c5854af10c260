// Stand-in for BidMachine analytics' event upload request (not served here): a batch for one url.
package network;

import events.TrackerEvent;

import java.util.List;

public final class EventRequest {
    public final String url;
    public final List<TrackerEvent> events;
    public ResponseCallback<EventRequest> responseCallback;
    public ErrorCallback<EventRequest> errorCallback;

    public EventRequest(String url, List<TrackerEvent> events) {
        this.url = url;
        this.events = events;
    }
}
