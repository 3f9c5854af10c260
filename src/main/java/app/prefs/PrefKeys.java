package app.prefs;

/**
 * The preference under which the purchase check keeps its marker, and the marker of "no valid
 * purchase"; the object graph sets both (the same pair as SerieDetailsActivity's prefKey and
 * prefDefault). A screen whose stored marker equals the default closes.
 */
public final class PrefKeys {
    public static String key;
    public static String defaultValue;

    private PrefKeys() {
    }

    public static String key() {
        return key;
    }

    public static String defaultValue() {
        return defaultValue;
    }
}
