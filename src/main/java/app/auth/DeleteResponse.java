package app.auth;

/**
 * Reply to a device or profile deletion; callers only act on its arrival.
 */
public final class DeleteResponse {
}
