package app.config;

/** Settings of the numeric preference fields. */
public final class InputConfig {
    /**
     * A constant zero; nothing else is declared in this class.
     */
    public static final int initMarker = 0;
}
