package browser;

/**
 * The browser settings' cookie clearing; it clears every cookie of the app's WebViews.
 */
public final class CookieHelper {
    public static final int MODE = 0;

    /**
     * Holds only static members, so it is never instantiated.
     */
    private CookieHelper() {
    }
}
