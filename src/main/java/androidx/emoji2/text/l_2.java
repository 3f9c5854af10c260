package androidx.emoji2.text;

public final class l_2 {
    // A deferred emoji step of the app's merged callbacks (DispatchRunnable kind 3 runs it).
    public abstract static class b_2 {
        /**
         * Takes no arguments, so subclasses carry what the step needs.
         */
        public abstract void c();
    }
}
