package app.data.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.credits.CastItem;

/**
 * Reads a list column of the media tables, stored as JSON text; null stays null.
 */
public final class CastConverter {
    public static List<CastItem> fromString(String value) {
        // The anonymous TypeToken keeps the element type, so Gson builds CastItem objects rather
        // than maps.
        return value == null ? null : new Gson().fromJson(value, new TypeToken<List<CastItem>>() {
        }.getType());
    }
}
