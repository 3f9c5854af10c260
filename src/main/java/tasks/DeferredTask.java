package tasks;

// A task that counts once toward its gate when it first runs (DispatchRunnable kind 5).
public final class DeferredTask {
    /**
     * Becomes true on the first run, so later runs add nothing to the gate.
     */
    public boolean started;
    public final Gate gate;

    public DeferredTask(Gate gate) {
        this.gate = gate;
    }

    // Opens at the first count; later counts only add up.
    public abstract static class Gate {
        /**
         * Counts arrivals. activate belongs to the first one only.
         */
        public int count;

        public abstract void activate();
    }
}
