package androidx.lifecycle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import subtitles.Subtitle;

// The app's own Room type converter that the shrinker placed in this package (not lifecycle code).
public final class k_2 {
    public static List<Subtitle> t(String value) {
        // The TypeToken keeps the List<Subtitle> element type. A null value gives null, and "[]"
        // gives an empty list.
        return new Gson().fromJson(value, new TypeToken<List<Subtitle>>() {}.getType());
    }
}
