package provider;

/** Hands out an item on each call. */
public interface ItemProvider {
    /**
     * Untyped; each call may return a different instance.
     */
    Object get();
}
