package policy;

/**
 * The network rules of one download: metered networks are blocked when it asks for unmetered
 * connections only; roaming is allowed.
 */
public final class NetworkPolicyImpl implements NetworkPolicy {
    public final boolean unmeteredOnly;

    public NetworkPolicyImpl(boolean unmeteredOnly) {
        this.unmeteredOnly = unmeteredOnly;
    }

    /**
     * Always false: roaming never blocks a download.
     */
    public boolean isRoamingBlocked() {
        return false;
    }

    /**
     * True only for downloads that asked for unmetered connections.
     */
    public boolean isMeteredBlocked() {
        return unmeteredOnly;
    }
}
