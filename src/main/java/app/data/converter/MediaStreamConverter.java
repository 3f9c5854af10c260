package app.data.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import stream.VideoSource;

/**
 * Reads a list column of the media tables, stored as JSON text; null stays null.
 */
public final class MediaStreamConverter {
    public static List<VideoSource> fromString(String value) {
        // The anonymous TypeToken keeps the element type, so Gson builds VideoSource objects
        // rather than maps.
        return value == null ? null : new Gson().fromJson(value, new TypeToken<List<VideoSource>>() {
        }.getType());
    }
}
