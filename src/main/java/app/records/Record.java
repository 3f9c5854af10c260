package app.records;

/** A stored download record as the download filters see it. */
public interface Record {
}
