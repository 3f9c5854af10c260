package reports;

/**
 * Reply to a problem report; callers only act on its arrival.
 */
public final class ReportResult {
}
