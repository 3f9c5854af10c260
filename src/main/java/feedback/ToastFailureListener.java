package feedback;

/** Told when a toast could not be shown. */
public interface ToastFailureListener {
    /**
     * Called after the failure; the toast is not shown again.
     */
    void logToastFailure();
}
