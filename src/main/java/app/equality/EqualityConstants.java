package app.equality;

/** Constants of the equality checks. */
public final class EqualityConstants {
    /**
     * A compile-time constant, so users inline 0 and must be recompiled if it changes.
     */
    public static final int value = 0;
}
