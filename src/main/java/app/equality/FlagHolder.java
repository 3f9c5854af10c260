package app.equality;

/** Flags of the downloads-list filters. */
public final class FlagHolder {
    /**
     * A compile-time constant; users inline it and must be recompiled if it changes.
     */
    public static final int initMarker = 0;
}
