package app.tasks;

/** A unit of work run later by its owner. */
public interface Task {
    /**
     * Takes no input and returns nothing; the owner decides when it runs.
     */
    void run();
}
