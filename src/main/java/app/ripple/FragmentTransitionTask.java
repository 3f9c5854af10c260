package app.ripple;

// A transition step that DispatchRunnable (kind 2) starts on the main thread.
public abstract class FragmentTransitionTask {
    public abstract void run();

    /**
     * Runs the task at once on the calling thread; nothing is posted or queued.
     */
    public static void start(FragmentTransitionTask task) {
        task.run();
    }
}
