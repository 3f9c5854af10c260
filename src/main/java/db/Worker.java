package db;

/** Runs database jobs off the main thread. */
public final class Worker {
    public interface Job {
        void run();
    }

    public static void execute(Job job) {
        // Starts a new thread per job, so jobs may run in any order.
        new Thread(job::run).start();
    }
}
