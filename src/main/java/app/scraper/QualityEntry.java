package app.scraper;

/**
 * One quality entry of a host's source reply; no caller reads its fields yet.
 */
public final class QualityEntry {
}
