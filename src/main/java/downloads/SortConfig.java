package downloads;

import sorting.SortingComparator;

/**
 * How a downloads list is ordered.
 */
public final class SortConfig {
    /**
     * Set once; decides the order of the list.
     */
    public final SortingComparator sortFunction;

    public SortConfig(SortingComparator sortFunction) {
        this.sortFunction = sortFunction;
    }
}
