package androidx.lifecycle;

// ProcessLifecycleOwner's delayed-pause step, whose parts are internal to the library and so out of reach of
// the app's Kotlin: ON_PAUSE once no activity is resumed, then ON_STOP once none is started.
public final class ProcessLifecycleOutline {
    public static void dispatchPauseAndStop(ProcessLifecycleOwner owner) {
        // ON_PAUSE must go out before ON_STOP, so keep these two calls in this order.
        owner.dispatchPauseIfNeeded$lifecycle_process_release();
        owner.dispatchStopIfNeeded$lifecycle_process_release();
    }
}
