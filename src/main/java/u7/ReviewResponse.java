package u7;

/**
 * Reply to a rating or review; callers only act on its arrival.
 */
public final class ReviewResponse {
}
