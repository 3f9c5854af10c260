/*
 * Static field holding one URL string, shared process-wide and null until set.
 */
package app.scraper;

public final class UrlHolder {
    public static String url;
}
