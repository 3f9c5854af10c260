package browse;

/**
 * A list that can load its items again, e.g. after one was removed.
 */
public interface Refreshable {
    /**
     * Called after an item is removed, so the list loads its items again.
     */
    void refresh();
}
