package app.external;

/**
 * External ids of a serie; no caller reads its fields yet.
 */
public final class ExternalIds {
}
