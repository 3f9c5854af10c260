package events;

/**
 * Told when a message could not be shown because its window was gone.
 */
public interface Callback {
    /**
     * Called after the message has already been dropped.
     */
    void b();
}
