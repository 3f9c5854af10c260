/*
 * Describes one playable stream: its links, request headers, episode data, display text and size,
 * built once and then read through public final fields. Three static create overloads map
 * different argument lists onto the one constructor, and withSubtitle makes a copy with a new url.
 * The class is Serializable, but mediaSource is transient. A deserialized copy, like any copy from
 * withSubtitle, therefore starts with no media source.
 */
package app.media;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class StreamItem implements Serializable {

    /**
     * Kept fixed so earlier serialized instances keep loading; changing it makes their
     * deserialization fail.
     */
    private static final long serialVersionUID = 1L;

    public final float speed;
    public final String title;
    public final int id;
    public final String poster;
    public final String subtitle;
    public final String genre;
    public final String thumbnail;
    public final String sourceUrl;
    public final String quality;
    public final String url;
    public final String label;
    public final boolean fromCache;
    public final String language;
    /**
     * The constructor always sets offline to false; no parameter controls it.
     */
    public final boolean offline;
    public final Integer season;
    public final String episode;
    public final String server;
    public final String host;
    public final String referer;
    public final String cookie;
    public final Integer year;
    public final String token;
    public final Integer startOffset;
    public final String note;
    public final String tag;
    public final int width;
    public final int height;
    public final String mimeType;
    public final String category;
    public final String description;
    public final int duration;
    /**
     * Not final and not serialized, so it can be attached after construction and is lost on
     * serialization.
     */
    public transient MediaSource mediaSource;

    /**
     * Parameters come in a different order from the fields, and many neighbouring ones are
     * Strings, so a swapped pair compiles without error; match each position carefully.
     */
    public StreamItem(int id, String poster, String subtitle, String genre, String language,
                      String thumbnail, String sourceUrl, String quality, String url, String label, boolean fromCache, Integer season,
                      String episode, String server, String host, String referer, String cookie, Integer year,
                      String token, @Nullable Integer startOffset, @Nullable String note, String tag,
                      int width, int height, String mimeType, String title, float speed, String category, String description, int duration) {
        this.speed = speed;
        this.title = title;
        this.id = id;
        this.url = url;
        this.quality = quality;
        this.thumbnail = thumbnail;
        this.sourceUrl = sourceUrl;
        this.subtitle = subtitle;
        this.genre = genre;
        this.poster = poster;
        this.label = label;
        this.fromCache = fromCache;
        this.language = language;
        this.offline = false;
        this.season = season;
        this.episode = episode;
        this.server = server;
        this.host = host;
        this.referer = referer;
        this.cookie = cookie;
        this.year = year;
        this.token = token;
        this.startOffset = startOffset;
        this.note = note;
        this.tag = tag;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.category = category;
        this.description = description;
        this.duration = duration;
    }

    public static StreamItem create(String poster, String subtitle, String genre, String language,
                                    String thumbnail, String sourceUrl, String quality, String url, Integer season,
                                    String episode, String server, String host, String referer, String cookie, Integer year, String token,
                                    Integer startOffset, int id, String note, String tag, int width, int height, String mimeType,
                                    String title, float speed, String category, String description, int duration) {
        // label and fromCache are fixed here, to null and false, while speed comes from the
        // caller.
        return new StreamItem(id, poster, subtitle, genre, language, thumbnail, sourceUrl, quality, url, null, false, season, episode,
                server, host, referer, cookie, year, token, startOffset, note, tag,
                width, height, mimeType, title, speed, category, description, duration);
    }

    /** The main create, as the player's quality listeners call it: a String (the preview link, kept as the label) where the others pass the vote average. */
    public static StreamItem create(String poster, String subtitle, String genre, String language,
                                    String thumbnail, String sourceUrl, String quality, String url, Integer season,
                                    String episode, String server, String host, String referer, String cookie, Integer year, String token,
                                    Integer startOffset, int id, String note, String tag, int width, int height, String mimeType,
                                    String title, String label, String category, String description, int duration) {
        // This overload keeps the caller's label but sets speed to 0.
        return new StreamItem(id, poster, subtitle, genre, language, thumbnail, sourceUrl, quality, url, label, false, season, episode,
                server, host, referer, cookie, year, token, startOffset, note, tag,
                width, height, mimeType, title, 0F, category, description, duration);
    }

    /** A movie stream picked from a source dialog: its server's url, host, referer and cookie, the picked link and the resume offset. */
    public static StreamItem create(String mediaId, String subtitle, String sourceUrl, String title, String videoUrl, String url,
                                    String poster, String episode, Integer year, String genre, String overview, String key,
                                    String backdrop, String tagline, Integer season, String category, int downloadable, String server,
                                    String note, String language, Integer runtime, Integer rating, String startOffset, String name,
                                    float popularity, String host, String referer, String cookie) {
        // mediaId and startOffset go through parse. title becomes the label, name the title,
        // popularity the speed, backdrop the thumbnail and key the tag. quality, token and
        // mimeType are null, width and height are 0, and a null runtime gives duration 0.
        return new StreamItem(parse(mediaId), poster, subtitle, genre, language, backdrop, sourceUrl, null, url, title, false, season,
                episode, server, host, referer, cookie, year, null, parse(startOffset), note, key, 0, 0, null, name, popularity,
                category, overview, runtime != null ? runtime : 0);
    }

    /**
     * Trims and parses a whole number, returning 0 for null or unparseable text: " 42 " gives 42,
     * while "4.5" or "abc" gives 0.
     */
    private static int parse(String number) {
        try {
            return number != null ? Integer.parseInt(number.trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A null url yields a null Uri instead of being parsed.
     */
    public final Uri getUri() {
        String url = this.url;
        return url != null ? Uri.parse(url) : null;
    }

    /**
     * getVideoUrl returns sourceUrl, not url.
     */
    public final String getVideoUrl() {
        return sourceUrl;
    }

    /** The same stream with the subtitle file at subtitleUrl (slot 7 of create). */
    public final StreamItem withSubtitle(String subtitleUrl) {
        // Only url is replaced by subtitleUrl; every other field, fromCache included, is carried
        // over, and mediaSource starts null on the copy.
        return new StreamItem(id, poster, subtitle, genre, language, thumbnail, sourceUrl, quality, subtitleUrl, label, fromCache, season,
                episode, server, host, referer, cookie, year, token, startOffset, note, tag, width, height, mimeType, title, speed,
                category, description, duration);
    }

    public final Uri getFallbackUri() {
        // Unlike getUri, this parses sourceUrl with no null check.
        return Uri.parse(sourceUrl);
    }
}
