/*
 * Returns the first double-quoted file: value ending in mp4 in the given HTML, allowing backslash
 * escapes inside, or null if there is none.
 */
package app.scraper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Mp4Extractor2 {
    public static String extractMp4Url(String html) {
        Matcher matcher = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.mp4)\"", 8).matcher(html);
        return matcher.find() ? matcher.group(1) : null;
    }
}
