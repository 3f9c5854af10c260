package app.suggest;

/**
 * Reply to a suggested title; callers only act on its arrival.
 */
public final class Suggestion {
}
