// Stand-in for BidMachine's request dispatcher (not served here): posts event batches as JSON.
package network;

import events.TrackerEvent;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RequestDispatcher {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public static final class Task implements Runnable {
        public final EventRequest request;

        public Task(EventRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            try {
                JSONArray body = new JSONArray();
                for (TrackerEvent event : request.events) {
                    body.put(new JSONObject().put("id", event.id).put("timestamp", event.timestamp).put("context", event.context)
                            .put("name", event.name).put("dimensions", event.dimensions).put("metrics", event.metrics));
                }
                connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                connection.getResponseCode();
            } catch (Exception ignored) {
            } finally {
                if (connection != null) connection.disconnect();
            }
        }
    }
}
