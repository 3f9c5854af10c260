/*
 * Returns the first double-quoted file: value ending in mp4, or null when there is none; for
 * example, file: "clip.mp4" gives clip.mp4.
 */
package app.streams;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Mp4UrlExtractor {

    public static String extractMp4Url(String html) {
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\"", Pattern.MULTILINE).matcher(html);
        return matcher.find() ? matcher.group(1) : null;
    }
}
