package androidx.appcompat.widget;

// A deferred widget step of the app's merged callbacks (DispatchRunnable kind 1 runs it on the main thread).
public abstract class l1_2 {
    /**
     * Takes no arguments, so subclasses carry their own state.
     */
    public abstract void a();
}
