package app.prefs;

/**
 * The preference under which the purchase check keeps its marker, and the marker of "no valid
 * purchase": the same pair as prefs.PrefConstants. A screen whose stored marker equals the default
 * closes.
 */
public final class PrefKeys {
    private PrefKeys() {
    }

    /**
     * Both methods delegate on every call, so they always match prefs.PrefConstants.
     */
    public static String key() {
        return prefs.PrefConstants.key();
    }

    public static String defaultValue() {
        return prefs.PrefConstants.defaultValue();
    }
}
