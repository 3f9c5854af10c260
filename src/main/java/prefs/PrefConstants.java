package prefs;

/**
 * The preference that records the purchase-code check: its key, and the value it keeps until the
 * licence server confirms the code. Screens that read the default close.
 */
public final class PrefConstants {
    private PrefConstants() {
    }

    /**
     * One key for writers and readers keeps them from drifting apart.
     */
    public static String key() {
        return "purchase_state";
    }

    public static String defaultValue() {
        return "unconfirmed";
    }
}
