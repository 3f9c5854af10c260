package callbacks;

/** Work its owner runs once (CallbackDispatcher's run kinds). */
public interface RunCallback {
    /**
     * Takes no arguments and returns nothing; its state comes from the implementation.
     */
    void run();
}
