// Stand-in for an ad SDK's telemetry event (not served here): its fields as JSON.
package event;

import org.json.JSONObject;

import java.util.Map;

public final class EventData {
    public final Map<String, Object> fields;

    public EventData(Map<String, Object> fields) {
        this.fields = fields;
    }

    public String toJson() {
        return new JSONObject(fields).toString();
    }
}
