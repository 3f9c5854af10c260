package app.toast;

/** Where a failed toast came from (only the default is read). */
public final class ToastSource {
    /**
     * A compile-time constant, so callers inline it; changing it needs them recompiled.
     */
    public static final int DEFAULT_FLAG = 0;
}
