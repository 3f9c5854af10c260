package app.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.season.Season;

/**
 * Reads a list column of the media tables, stored as JSON text; null stays null.
 */
public final class SeasonsConverter {
    public static List<Season> fromString(String value) {
        // The TypeToken keeps the element type, so items come back as Season objects rather than
        // maps.
        return value == null ? null : new Gson().fromJson(value, new TypeToken<List<Season>>() {
        }.getType());
    }
}
