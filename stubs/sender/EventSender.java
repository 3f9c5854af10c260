// Stand-in for an ad SDK's telemetry sender (not served here): prepares and closes the upload.
package sender;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;

import utils.Utils;

public final class EventSender {
    public static boolean configure(HttpURLConnection connection) throws IOException {
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        return true;
    }

    public static void closeAll(Closeable in, Closeable out, HttpURLConnection connection) {
        Utils.closeQuietly(in);
        Utils.closeQuietly(out);
        if (connection != null) connection.disconnect();
    }
}
