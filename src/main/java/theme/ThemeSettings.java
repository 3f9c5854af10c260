package theme;

/**
 * The theme mode the screens were started in (0: the app's dark theme).
 */
public final class ThemeSettings {
    /**
     * Static and shared by all screens. Starts at 0, the dark theme.
     */
    public static int mode;

    private ThemeSettings() {
    }
}
