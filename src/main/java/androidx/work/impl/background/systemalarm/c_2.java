package androidx.work.impl.background.systemalarm;

// A deferred work step of the app's merged callbacks (CallbackRunnable kind 7 runs it).
public abstract class c_2 {
    public abstract void run();

    public static void c(c_2 step) {
        // Runs the step directly on the calling thread, and a null step throws
        // NullPointerException.
        step.run();
    }
}
