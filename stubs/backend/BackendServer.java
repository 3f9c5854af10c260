// Stand-in for the app's backend and the services it calls (which can't be had here): a small HTTP
// server on this machine, built on the JDK's own server, that answers the app's API routes (and the
// media-database and subtitle routes, and the stream host's pages, clips and subtitle archives) from data.json with real lookups, paging, sorting and search,
// keeping users, tokens, favourites, comments, ratings and resume positions in memory. The
// purchase-code (licence) lookup always refuses; social sign-in reports no user.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendServer {
    private static final int PAGE_SIZE = 12;

    private final HttpServer server;
    private final JsonObject initial;
    private JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private int nextId = 1000;

    private BackendServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.initial = data;
        this.data = data.deepCopy();
    }

    /** Forgets what clients posted and who signed in: the data is as it was at the start. */
    public synchronized void reset() {
        data = initial.deepCopy();
        tokens.clear();
    }

    /** Starts the server on a free port of this machine, over data.json. */
    public static BackendServer start() throws IOException {
        JsonObject data;
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        BackendServer backend = new BackendServer(http, data);
        http.createContext("/", backend::handle);
        http.createContext("/files/", backend::file);
        http.createContext("/media/", backend::media);
        http.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The data the server answers from; tests may read what clients posted. */
    public JsonObject data() {
        return data;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // The backend lives under /public/api/, the media database under /3/, the subtitles at the root.
        String route = path.replaceFirst("^/public/api/", "").replaceFirst("^/3/", "tmdb/").replaceFirst("^/", "");
        Map<String, String> form = form(exchange);
        // What each call carried: its route and its Authorization header.
        JsonObject call = new JsonObject();
        call.addProperty("route", route);
        call.addProperty("authorization", exchange.getRequestHeaders().getFirst("Authorization"));
        data.getAsJsonArray("requests").add(call);
        Reply reply;
        try {
            reply = route(exchange.getRequestMethod(), route.split("/"), form, user(exchange));
        } catch (RuntimeException e) {
            reply = new Reply(500, message(String.valueOf(e)));
        }
        // The file host of the download links is this server too.
        byte[] body = new Gson().toJson(reply.body).replace("https://files.example/", url() + "/files/")
                .replace("https://media.example/", url() + "/media/").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The files of the download host ("files": name -> size), served whole or from a byte range on. */
    private synchronized void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        String range = exchange.getRequestHeaders().getFirst("Range");
        JsonObject fetch = new JsonObject();
        fetch.addProperty("file", name);
        fetch.addProperty("range", range);
        data.getAsJsonArray("fetches").add(fetch);
        JsonObject files = data.getAsJsonObject("files");
        if (!files.has(name)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        int size = files.get(name).getAsInt();
        int from = range != null && range.matches("bytes=\\d+-") ? Integer.parseInt(range.replaceAll("\\D", "")) : 0;
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, size - from);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int i = from; i < size; i++) {
                out.write(i % 251);
            }
        }
    }

    /**
     * The stream host: host pages ("pages": name -> html), clips ("clips": name -> seconds of
     * silent 16-bit mono WAV, from a byte range on) and the subtitle archives of "subtitles" (a zip
     * of file_name holding text). Each request is noted in "streamed".
     */
    private synchronized void media(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/media/".length());
        data.getAsJsonArray("streamed").add(name);
        byte[] body = null;
        String type = "application/zip";
        if (data.getAsJsonObject("pages").has(name)) {
            body = data.getAsJsonObject("pages").get(name).getAsString().replace("https://media.example/", url() + "/media/")
                    .getBytes(StandardCharsets.UTF_8);
            type = "text/html";
        } else if (data.getAsJsonObject("clips").has(name)) {
            int length = data.getAsJsonObject("clips").get(name).getAsInt() * 16000;
            ByteBuffer wav = ByteBuffer.allocate(44 + length).order(ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + length).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                    .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(length);
            body = wav.array();
            type = "audio/wav";
        } else {
            for (JsonElement e : data.getAsJsonArray("subtitles")) {
                JsonObject subtitle = e.getAsJsonObject();
                if (string(subtitle, "download_url").endsWith("/" + name)) {
                    ByteArrayOutputStream zip = new ByteArrayOutputStream();
                    try (ZipOutputStream out = new ZipOutputStream(zip)) {
                        out.putNextEntry(new ZipEntry(string(subtitle, "file_name")));
                        out.write(string(subtitle, "text").getBytes(StandardCharsets.UTF_8));
                        out.closeEntry();
                    }
                    body = zip.toByteArray();
                }
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = range != null && range.matches("bytes=\\d+-\\d*") ? Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1")) : 0;
        from = Math.min(from, body.length);
        exchange.getResponseHeaders().set("Content-Type", type);
        if (from > 0) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
        }
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, body.length - from);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body, from, body.length - from);
        }
    }

    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, body == null ? new JsonObject() : body);
    }

    private Reply route(String method, String[] seg, Map<String, String> form, JsonObject user) {
        String first = seg[0];
        String second = seg.length > 1 ? seg[1] : "";
        String third = seg.length > 2 ? seg[2] : "";
        switch (first) {
            case "settings":
            case "installs":
                return ok(data.get("settings"));
            case "ads":
                return ok(data.get("ads"));
            case "plans":
                return ok(object("plans", data.get("plans")));
            case "purchases":
                return new Reply(403, message("purchase code not valid"));
            case "passwordcheck":
                return ok(status(form.get("app_password") != null
                        && form.get("app_password").equals(string(data.getAsJsonObject("settings"), "app_password")) ? 1 : 0));
            case "login":
                return login(form.get("username"), form.get("password"));
            case "register":
                return register(form);
            case "social":
                return new Reply(401, message("no account"));
            case "password":
                return password(second, form);
            case "user":
            case "account":
            case "email":
            case "subscription":
            case "cancelSubscription":
            case "cancelSubscriptionPaypal":
            case "updatePaypal":
            case "addPlanToUser":
                return account(method, seg, form, user);
            case "movie":
            case "serie":
            case "anime":
            case "streaming":
                if (second.endsWith("fav") || second.equals("isMovieFavorite")) {
                    return favorite(user, second, third);
                }
                return ok(list("relateds", media(first, m -> !string(m, "id").equals(third))));
            case "media":
                return mediaRoute(method, seg, form, user);
            case "movies":
            case "series":
            case "animes":
            case "stream":
                return typed(first, seg, form);
            case "genres":
                return genres(seg, form);
            case "networks":
                if (second.equals("lists")) {
                    return ok(object("networks", data.get("networks")));
                }
                // networks/media/show/{id}/{code}
                return ok(page(media(null, m -> contains(m, "networks", seg[3])), form));
            case "categories":
                if (second.equals("list")) {
                    return ok(object("categories", data.get("categories")));
                }
                // categories/streaming/show/{id}/{code}
                return ok(page(media("streaming", m -> contains(m, "categories", seg[3])), form));
            case "search":
                if (second.startsWith("imdbid-") || second.startsWith("episode-")) {
                    return ok(subtitles(seg));
                }
                String query = second.toLowerCase(Locale.ROOT);
                // The search reply labels its types "Movie", "Serie" and "anime"; it finds no channels.
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject m : media(null, m -> !string(m, "type").equals("streaming")
                        && (string(m, "title") + " " + string(m, "name")).toLowerCase(Locale.ROOT).contains(query))) {
                    JsonObject labelled = m.deepCopy();
                    String type = string(m, "type");
                    labelled.addProperty("type", type.equals("movie") ? "Movie" : type.equals("serie") ? "Serie" : type);
                    found.add(labelled);
                }
                return ok(list("search", found));
            case "upcoming":
                return second.equals("show") ? ok(byId(data.getAsJsonArray("upcoming"), third))
                        : ok(object("movies", data.get("upcoming")));
            case "cast":
                return ok(byId(data.getAsJsonArray("casters"), third));
            case "filmographie":
                return ok(page(media(null, m -> contains(m, "cast", third)), form));
            case "report":
            case "suggest":
                data.getAsJsonArray("reports").add(copy(form));
                return ok(status(200));
            case "tmdb":
                // movie|tv/{id}/credits, tv/{id}/external_ids; person/{id}/external_ids: the caster's record
                if (second.equals("person")) {
                    return found(byId(data.getAsJsonArray("casters"), third));
                }
                return ok(third.isEmpty() ? new JsonObject() : credits(third));
            case "configuration":
                return ok(new JsonArray());
            default:
                return new Reply(404, message("not found"));
        }
    }

    // ── Accounts ─────────────────────────────────────────────────────────────

    private Reply login(String email, String password) {
        JsonObject user = findUser(email);
        if (user == null || !string(user, "password").equals(password)) {
            return new Reply(401, message("invalid_credentials"));
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        JsonObject reply = new JsonObject();
        reply.addProperty("token_type", "Bearer");
        reply.addProperty("access_token", token);
        reply.addProperty("refresh_token", UUID.randomUUID().toString());
        reply.addProperty("expires_in", 86400);
        return ok(reply);
    }

    private Reply register(Map<String, String> form) {
        if (findUser(form.get("email")) != null) {
            return new Reply(422, message("The email has already been taken."));
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId++);
        user.addProperty("name", form.get("name"));
        user.addProperty("email", form.get("email"));
        user.addProperty("password", form.get("password"));
        user.addProperty("premuim", 0);
        user.addProperty("subscribed", 0);
        user.add("profiles", new JsonArray());
        user.add("devices", new JsonArray());
        user.add("favorites", new JsonArray());
        data.getAsJsonArray("users").add(user);
        return login(form.get("email"), form.get("password"));
    }

    /** password/email keeps a reset code on the user (the mail a test reads); password/reset needs it. */
    private Reply password(String action, Map<String, String> form) {
        JsonObject user = findUser(form.get("email"));
        if (user == null) {
            return new Reply(404, message("unknown email"));
        }
        if (action.equals("email")) {
            user.addProperty("reset_code", UUID.randomUUID().toString().substring(0, 6));
            return ok(status(200));
        }
        String code = string(user, "reset_code");
        if (code.isEmpty() || !code.equals(form.get("token")) || form.get("password") == null
                || !form.get("password").equals(form.get("password_confirmation"))) {
            return new Reply(422, message("This password reset token is invalid."));
        }
        user.addProperty("password", form.get("password"));
        user.remove("reset_code");
        return ok(status(200));
    }

    private Reply account(String method, String[] seg, Map<String, String> form, JsonObject user) {
        if (user == null) {
            return new Reply(401, message("Unauthenticated."));
        }
        String route = String.join("/", seg);
        if (route.startsWith("user/logout")) {
            tokens.values().removeIf(u -> u == user);
        } else if (route.startsWith("account/update")) {
            copyFields(form, user, "name", "email", "password");
        } else if (route.startsWith("user/profile/create")) {
            JsonObject profile = new JsonObject();
            profile.addProperty("id", nextId++);
            profile.addProperty("name", form.get("name"));
            user.getAsJsonArray("profiles").add(profile);
        } else if (route.startsWith("user/profile/delete") || route.startsWith("user/device/delete")) {
            JsonArray list = user.getAsJsonArray(route.contains("profile") ? "profiles" : "devices");
            list.remove(byId(list, seg[seg.length - 1]));
            return ok(status(200));
        } else if (route.startsWith("email/resend")) {
            user.addProperty("confirmation_mails", user.has("confirmation_mails") ? user.get("confirmation_mails").getAsInt() + 1 : 1);
        } else if (route.startsWith("user/avatar")) {
            // An uploaded image becomes the avatar of the account, or of the profile "id" (avatarProfile).
            JsonObject owner = route.startsWith("user/avatarProfile") ? byId(user.getAsJsonArray("profiles"), form.get("id")) : user;
            if (owner == null || Integer.parseInt(form.getOrDefault("image", "0")) == 0) {
                return new Reply(422, message("no image"));
            }
            owner.addProperty("avatar", url() + "/avatars/" + owner.get("id").getAsString() + ".jpg");
        } else if (route.startsWith("user/device/create")) {
            JsonObject device = copy(form);
            device.addProperty("id", nextId++);
            user.getAsJsonArray("devices").add(device);
        } else if (route.startsWith("subscription/checkexpiration")) {
            JsonObject reply = new JsonObject();
            reply.addProperty("subscription", user.get("subscribed").getAsInt() == 1 ? "active" : "expired");
            return ok(reply);
        } else if (route.startsWith("account/isSubscribed")) {
            JsonObject reply = new JsonObject();
            // Days left aren't kept here: an active subscription reports a month, an ended one none.
            reply.addProperty("remaining", user.get("subscribed").getAsInt() == 1 ? 30 : 0);
            return ok(reply);
        } else if (route.startsWith("cancelSubscription")) {
            user.addProperty("subscribed", 0);
            user.addProperty("premuim", 0);
        }
        // Payments can't be checked here, so updatePaypal / addPlanToUser change nothing.
        return ok(publicUser(user));
    }

    private JsonObject findUser(String email) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (string(user.getAsJsonObject(), "email").equalsIgnoreCase(String.valueOf(email))) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject user(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("reset_code");
        return copy;
    }

    private Reply favorite(JsonObject user, String action, String id) {
        if (user == null) {
            return new Reply(401, message("Unauthenticated."));
        }
        JsonArray favorites = user.getAsJsonArray("favorites");
        JsonObject item = byId(data.getAsJsonArray("media"), id);
        JsonObject present = byId(favorites, id);
        if (action.equals("addtofav") && present == null && item != null) {
            favorites.add(item);
        } else if (action.equals("removefromfav") && present != null) {
            favorites.remove(present);
        }
        // Status 1: the title is in the favourites (what isMovieFavorite and the others answer).
        return ok(status(byId(favorites, id) != null ? 1 : 0));
    }

    // ── Media ────────────────────────────────────────────────────────────────

    private Reply mediaRoute(String method, String[] seg, Map<String, String> form, JsonObject user) {
        String second = seg.length > 1 ? seg[1] : "";
        String route = String.join("/", seg);
        if (route.contains("addcomment")) {
            if (user == null) {
                return new Reply(401, message("Unauthenticated."));
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", nextId++);
            comment.addProperty("comment", form.get("comments_message"));
            comment.addProperty("media_id", form.get("movie_id"));
            comment.addProperty("user_id", user.get("id").getAsInt());
            comment.addProperty("user_name", string(user, "name"));
            comment.addProperty("created_at", "2026-01-01T00:00:00.000000Z");
            data.getAsJsonArray("comments").add(comment);
            return ok(comment);
        }
        if (second.equals("delete")) {
            JsonObject comment = byId(data.getAsJsonArray("comments"), seg[seg.length - 1]);
            if (comment == null || user == null || comment.get("user_id").getAsInt() != user.get("id").getAsInt()) {
                return new Reply(403, message("not yours"));
            }
            data.getAsJsonArray("comments").remove(comment);
            return ok(status(200));
        }
        if (route.contains("comments")) {
            String id = seg[seg.length - 2];
            JsonArray comments = new JsonArray();
            for (JsonElement c : data.getAsJsonArray("comments")) {
                if (string(c.getAsJsonObject(), "media_id").equals(id)) {
                    comments.add(c);
                }
            }
            return ok(object("comments", comments));
        }
        if (second.equals("addrating")) {
            JsonObject item = byId(data.getAsJsonArray("media"), form.get("media_id"));
            if (item == null) {
                return new Reply(404, message("unknown media"));
            }
            // The new rating is averaged into the stored one.
            double votes = item.has("vote_count") ? item.get("vote_count").getAsDouble() : 0;
            double average = item.has("vote_average") ? item.get("vote_average").getAsDouble() : 0;
            double rating = Double.parseDouble(form.get("rating"));
            item.addProperty("vote_average", (average * votes + rating) / (votes + 1));
            item.addProperty("vote_count", votes + 1);
            return ok(status(200));
        }
        if (second.equals("seriesEpisodesAll")) {
            // Each latest episode in its serie, as the one episode of the serie's one season.
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject episode : latestEpisodes()) {
                JsonObject serie = byId(data.getAsJsonArray("media"), string(episode, "serie_id")).deepCopy();
                JsonArray episodes = new JsonArray();
                episodes.add(episode);
                JsonArray seasons = new JsonArray();
                seasons.add(object("episodes", episodes));
                serie.add("seasons", seasons);
                items.add(serie);
            }
            return ok(page(items, form));
        }
        switch (second) {
            case "detail":
                return found(byId(media("movie", m -> true), seg[2]));
            case "relateds":
                return ok(list("relateds", media("movie", m -> !string(m, "id").equals(seg[2]))));
            case "mobile":
                return ok(home());
            case "suggestedcontent":
                return ok(list("suggested", media("movie", m -> true)));
            case "randomMovie":
                return found(first(media("movie", m -> true)));
            default:
                // media/{type}/{code}: the home rows' "see all" lists.
                return ok(page(media(typeOf(second), m -> true), form));
        }
    }

    private static String typeOf(String listType) {
        String t = listType.toLowerCase(Locale.ROOT);
        if (t.contains("anime")) {
            return "anime";
        }
        if (t.contains("serie")) {
            return "serie";
        }
        return t.contains("stream") ? "streaming" : "movie";
    }

    private Reply typed(String kind, String[] seg, Map<String, String> form) {
        String type = kind.equals("movies") ? "movie" : kind.equals("series") ? "serie" : kind.equals("animes") ? "anime" : "streaming";
        String action = seg.length > 1 ? seg[1] : "";
        switch (action) {
            case "show":
            case "detail":
                return found(byId(media(type, m -> true), seg[2]));
            case "relateds":
                return ok(list("relateds", media(type, m -> !string(m, "id").equals(seg[2]))));
            case "season":
            case "seasons": {
                for (JsonObject m : media(type, m -> true)) {
                    JsonObject season = byId(array(m, "seasons"), seg[2]);
                    if (season != null) {
                        return ok(object("episodes", season.get("episodes")));
                    }
                }
                return new Reply(404, message("unknown season"));
            }
            case "episodeshow":
            case "showEpisodeNotif":
            case "episode":
            case "substitle": {
                JsonObject episode = episode(type, seg[2]);
                if (episode == null) {
                    return new Reply(404, message("unknown episode"));
                }
                if (action.equals("episode")) {
                    return ok(first(toList(array(episode, "videos"))));
                }
                return action.equals("substitle") ? ok(episode) : ok(object("episodes", array(episode)));
            }
            case "resume":
                return ok(data.getAsJsonObject("resume").get(seg[3]));
            case "sendResume": {
                JsonObject resume = copy(form);
                data.getAsJsonObject("resume").add(String.valueOf(form.get("tmdb")), resume);
                return ok(resume);
            }
            default:
                // latestadded / byrating / byyear / byviews
                return ok(page(sorted(media(type, m -> true), action), form));
        }
    }

    /** The series episodes of the data file's "latest_episodes" (their ids), in its order. */
    private List<JsonObject> latestEpisodes() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : data.getAsJsonArray("latest_episodes")) {
            out.add(episode("serie", id.getAsString()));
        }
        return out;
    }

    private JsonObject episode(String type, String id) {
        for (JsonObject m : media(type, x -> true)) {
            for (JsonElement season : array(m, "seasons")) {
                for (JsonElement e : array(season.getAsJsonObject(), "episodes")) {
                    JsonObject episode = e.getAsJsonObject();
                    if (string(episode, "id").equals(id) || string(episode, "tmdb_id").equals(id)
                            || string(episode, "imdb_external_id").equals(id)) {
                        return episode;
                    }
                }
            }
        }
        return null;
    }

    private Reply genres(String[] seg, Map<String, String> form) {
        String second = seg.length > 1 ? seg[1] : "";
        if (second.equals("list")) {
            return ok(object("genres", data.get("genres")));
        }
        String kind = seg.length > 2 ? seg[2] : "";
        String type = second.equals("movies") ? "movie" : second.equals("series") ? "serie" : second.equals("animes") ? "anime" : null;
        if (kind.equals("all")) {
            if (second.equals("allCasters") || second.equals("casters")) {
                // One page of casters a request, as the media lists are paged; past the last, none.
                return ok(object("cast", page(toList(data.getAsJsonArray("casters")), form).get("data")));
            }
            return ok(page(media(type, m -> true), form));
        }
        // genres/{kind}/show|showPlayer|type/{id}/{code}
        String id = seg[3];
        return ok(page(media(type, m -> contains(m, "genres", id)), form));
    }

    private JsonObject home() {
        JsonObject home = new JsonObject();
        List<JsonObject> movies = media("movie", m -> true);
        List<JsonObject> all = media(null, m -> !string(m, "type").equals("streaming"));
        home.add("tile_items", array(all));
        home.add("poster_items", array(movies));
        home.add("card_items", array(movies));
        home.add("details_items", array(all));
        home.add("banner_items", array(all));
        home.add("movie_items", array(movies));
        // The Latest Animes row: the animes, latest first.
        home.add("media_items", array(sorted(media("anime", m -> true), "latestadded")));
        home.add("collection_items", array(all));
        home.add("recommended", array(movies));
        home.add("popular", array(sorted(all, "byviews")));
        home.add("streaming_items", array(media("streaming", m -> true)));
        home.add("latest_episodes", array(latestEpisodes()));
        home.add("genres", data.get("genres"));
        home.add("cast", data.get("casters"));
        return home;
    }

    private JsonElement subtitles(String[] seg) {
        String imdb = "";
        for (String s : seg) {
            if (s.startsWith("imdbid-")) {
                imdb = s.substring(7);
            }
        }
        JsonArray found = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("subtitles")) {
            if (string(s.getAsJsonObject(), "imdb").equals(imdb)) {
                found.add(s);
            }
        }
        return found;
    }

    private JsonObject credits(String id) {
        JsonObject credits = new JsonObject();
        JsonArray cast = new JsonArray();
        JsonObject item = byId(data.getAsJsonArray("media"), id);
        for (JsonElement c : data.getAsJsonArray("casters")) {
            if (item != null && contains(item, "cast", string(c.getAsJsonObject(), "id"))) {
                cast.add(c);
            }
        }
        credits.add("cast", cast);
        return credits;
    }

    // ── Helpers ──────────────────────────────────────────────────────────────

    private List<JsonObject> media(String type, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("media")) {
            JsonObject m = e.getAsJsonObject();
            if ((type == null || type.equals(string(m, "type"))) && filter.test(m)) {
                out.add(m);
            }
        }
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> items, String order) {
        List<JsonObject> out = new ArrayList<>(items);
        Comparator<JsonObject> by;
        switch (order) {
            case "byrating":
                by = Comparator.comparingDouble(m -> number(m, "vote_average"));
                break;
            case "byyear":
                by = Comparator.comparing(m -> string(m, "release_date") + string(m, "first_air_date"));
                break;
            case "byviews":
                by = Comparator.comparingDouble(m -> number(m, "views"));
                break;
            default:
                by = Comparator.comparing(m -> string(m, "created_at"));
        }
        out.sort(by.reversed());
        return out;
    }

    private static JsonObject page(List<JsonObject> items, Map<String, String> form) {
        int page = form.containsKey("page") ? Math.max(1, Integer.parseInt(form.get("page"))) : 1;
        int last = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonObject reply = new JsonObject();
        reply.add("data", array(items.subList(Math.min(items.size(), (page - 1) * PAGE_SIZE),
                Math.min(items.size(), page * PAGE_SIZE))));
        reply.addProperty("current_page", page);
        reply.addProperty("last_page", last);
        reply.addProperty("per_page", PAGE_SIZE);
        reply.addProperty("total", items.size());
        return reply;
    }

    private static boolean contains(JsonObject item, String listName, String id) {
        for (JsonElement e : array(item, listName)) {
            String value = e.isJsonObject() ? string(e.getAsJsonObject(), "id") : e.getAsString();
            if (value.equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject byId(Iterable<? extends JsonElement> items, String id) {
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (string(o, "id").equals(id) || string(o, "tmdb_id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject byId(List<JsonObject> items, String id) {
        return byId((Iterable<JsonObject>) items, id);
    }

    private static Reply found(JsonObject item) {
        return item == null ? new Reply(404, message("not found")) : ok(item);
    }

    private static JsonObject first(List<JsonObject> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    private static List<JsonObject> toList(JsonArray items) {
        List<JsonObject> out = new ArrayList<>();
        items.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static JsonArray array(JsonObject item) {
        JsonArray a = new JsonArray();
        a.add(item);
        return a;
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static double number(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsDouble() : 0;
    }

    private static JsonObject object(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value == null ? new JsonArray() : value);
        return o;
    }

    private static JsonObject list(String name, List<JsonObject> items) {
        return object(name, array(items));
    }

    private static JsonObject status(int status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    private static JsonObject message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject copy(Map<String, String> form) {
        JsonObject o = new JsonObject();
        form.forEach(o::addProperty);
        return o;
    }

    private static void copyFields(Map<String, String> form, JsonObject to, String... names) {
        for (String name : names) {
            if (form.get(name) != null) {
                to.addProperty(name, form.get(name));
            }
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            // Text parts by name; the file part (named by filename or not at all) as "image" = its size in bytes.
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
            for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split >= 0) {
                    String head = part.substring(0, split);
                    String value = part.substring(split + 4).replaceFirst("\r\n$", "");
                    Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(head);
                    boolean file = head.contains("filename=") || !name.find();
                    form.put(file ? "image" : name.group(1), file ? String.valueOf(value.length()) : value);
                }
            }
        }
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
