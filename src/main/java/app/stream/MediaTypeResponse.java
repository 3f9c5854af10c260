package app.stream;

/**
 * A page of media of one type; no caller reads its fields yet.
 */
public final class MediaTypeResponse {
}
