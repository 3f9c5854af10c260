package app.time;

import app.media.ResumeInfo;

/**
 * The time left to watch after a resume position, in milliseconds, as the duration formatter
 * reads it.
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String getRemainingTime(ResumeInfo info, int duration) {
        Integer position = info.getResumePosition();
        return String.valueOf(Math.max(0, duration - (position != null ? position : 0)));
    }

    public static String calculate(ResumeInfo info, int duration) {
        return getRemainingTime(info, duration);
    }
}
