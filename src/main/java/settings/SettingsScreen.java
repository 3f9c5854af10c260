package settings;

/** A settings screen's constants. */
public final class SettingsScreen {
    /**
     * Compile-time constant: its readers inline it and must be recompiled if it changes.
     */
    public static final int value = 0;
}
