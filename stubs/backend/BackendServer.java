// Stand-in for the app's backend and the services it calls (which can't be had here): a small HTTP
// server on this machine, built on the JDK's own server, that answers the app's API routes from
// data.json with real lookups (login, users, settings ...), keeping what clients post in memory.
// The purchase-code (licence) lookup always refuses.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class BackendServer {
    private static final String API = "/public/api/";

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();

    private BackendServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts the server on a free port of this machine, over the given data (null: data.json). */
    public static BackendServer start(JsonObject data) throws IOException {
        if (data == null) {
            try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
                data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        BackendServer backend = new BackendServer(http, data);
        http.createContext("/", backend::handle);
        http.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = form(exchange);
        Object[] reply;
        try {
            reply = path.startsWith(API) ? api(exchange, path.substring(API.length()), form)
                    : new Object[]{404, error("not found")};
        } catch (RuntimeException e) {
            reply = new Object[]{500, error(String.valueOf(e))};
        }
        byte[] body = new Gson().toJson((JsonElement) reply[1]).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders((Integer) reply[0], body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object[] api(HttpExchange exchange, String route, Map<String, String> form) {
        String[] seg = route.split("/");
        switch (seg[0]) {
            case "settings":
            case "installs":
                return ok(data.get("settings"));
            case "ads":
                return ok(data.get("ads"));
            case "plans":
                return ok(object("plans", data.get("plans")));
            case "purchases":
                return new Object[]{403, error("purchase code not valid")};
            case "login":
                for (JsonElement user : data.getAsJsonArray("users")) {
                    JsonObject u = user.getAsJsonObject();
                    if (u.get("email").getAsString().equals(form.get("username"))
                            && u.get("password").getAsString().equals(form.get("password"))) {
                        String token = UUID.randomUUID().toString();
                        tokens.put(token, u);
                        JsonObject reply = new JsonObject();
                        reply.addProperty("token_type", "Bearer");
                        reply.addProperty("access_token", token);
                        reply.addProperty("refresh_token", UUID.randomUUID().toString());
                        reply.addProperty("expires_in", 86400);
                        return ok(reply);
                    }
                }
                return new Object[]{401, error("invalid_credentials")};
            case "user": {
                JsonObject user = user(exchange);
                return user == null ? new Object[]{401, error("Unauthenticated.")} : ok(publicUser(user));
            }
            case "passwordcheck": {
                JsonObject status = new JsonObject();
                status.addProperty("status", String.valueOf(form.get("app_password")).equals(
                        data.getAsJsonObject("settings").get("app_password").getAsString()) ? 200 : 400);
                return ok(status);
            }
            default:
                return new Object[]{404, error("not found")};
        }
    }

    private JsonObject user(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private static Object[] ok(JsonElement body) {
        return new Object[]{200, body == null ? new JsonObject() : body};
    }

    private static JsonObject object(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value == null ? new JsonArray() : value);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String all = (query == null ? "" : query) + "&"
                + (contentType != null && contentType.startsWith("application/x-www-form-urlencoded") ? body : "");
        for (String pair : all.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
