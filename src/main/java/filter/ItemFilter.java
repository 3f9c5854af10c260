package filter;

/** Keeps the items it accepts. */
public interface ItemFilter {
    /**
     * Returns true for an item to keep; the item may be of any type.
     */
    boolean test(Object item);
}
