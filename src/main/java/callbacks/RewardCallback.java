package callbacks;

/** Runs what a watched ad unlocks. */
public interface RewardCallback {
    /**
     * Takes no arguments, so whatever it unlocks must be held by the implementation.
     */
    void run();
}
