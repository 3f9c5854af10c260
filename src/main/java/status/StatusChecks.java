package status;

/**
 * The download manager's status codes. STOPPED marks a download being removed; it shows no
 * notification.
 */
public final class StatusChecks {
    public static final int PENDING = 190;
    public static final int RUNNING = 192;
    public static final int PAUSED = 193;
    public static final int WAITING_FOR_NETWORK = 195;
    public static final int STOPPED = 198;
    public static final int SUCCESS = 200;
    public static final int ERROR = 400;

    /** Whether a download with this status is to run. */
    public static boolean isActive(int status) {
        // PAUSED, STOPPED, SUCCESS, ERROR and any other code count as not active.
        return status == PENDING || status == RUNNING || status == WAITING_FOR_NETWORK;
    }
}
