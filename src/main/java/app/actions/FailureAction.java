package app.actions;

/** What runs when showing a message failed. */
public interface FailureAction {
    /**
     * Takes no arguments, so the implementation carries what it needs.
     */
    void b();
}
