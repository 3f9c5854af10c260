package app.external;

/**
 * One language of the subtitle configuration; no caller reads its fields yet.
 */
public final class Language {
}
