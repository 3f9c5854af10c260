package settings;

/** A settings section's constants. */
public final class SettingsSection {
    /**
     * Compile-time constant: its readers inline it and must be recompiled if it changes.
     */
    public static final int value = 0;
}
