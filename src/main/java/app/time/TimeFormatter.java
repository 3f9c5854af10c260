package app.time;

import app.media.ResumeInfo;

/**
 * The time left to watch after a resume position, in milliseconds, as the duration formatter
 * reads it.
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    /**
     * A null resume position counts as 0, and the result never drops below 0. Duration 5000 with
     * position 1200 gives "3800"; with position 7000 it gives "0".
     */
    public static String getRemainingTime(ResumeInfo info, int duration) {
        Integer position = info.getResumePosition();
        return String.valueOf(Math.max(0, duration - (position != null ? position : 0)));
    }

    /**
     * calculate, getRemaining and remaining all return exactly what getRemainingTime does.
     */
    public static String calculate(ResumeInfo info, int duration) {
        return getRemainingTime(info, duration);
    }

    public static String getRemaining(ResumeInfo info, int duration) {
        return getRemainingTime(info, duration);
    }

    public static String remaining(ResumeInfo info, int duration) {
        return getRemainingTime(info, duration);
    }

    /**
     * A null duration counts as 0, so the result is "0" unless the position is negative.
     */
    public static String format(ResumeInfo info, Integer duration) {
        return getRemainingTime(info, duration != null ? duration : 0);
    }

    /** Whether name is the configured interstitial (default) ad network. */
    public static boolean isProvider(settings.AdSettings adSettings, String name) {
        // A null name is never the provider.
        return name != null && name.equals(adSettings.getSettings().getDefaultNetworkAds());
    }

    /**
     * Parts are appended in argument order. A null first argument throws; a null second or third
     * appends "null".
     */
    public static StringBuilder startBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
