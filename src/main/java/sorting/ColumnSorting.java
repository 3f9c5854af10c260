package sorting;

import app.equality.KeyedItem;

/**
 * How the downloads list is sorted: by one of the Column values, up or down.
 */
public final class ColumnSorting extends BaseSorting {

    public enum Column {
        name, size, dateAdded;

        /** The column of this name; an unknown name sorts by date added. */
        public static Column fromValue(String value) {
            for (Column column : values()) {
                // A null or unknown value matches no column and falls through to dateAdded.
                if (column.toString().equalsIgnoreCase(value)) {
                    return column;
                }
            }
            return dateAdded;
        }

        public int compare(KeyedItem item1, KeyedItem item2, SortDirection direction) {
            int result;
            if (this == name) {
                result = item1.header.fileName.compareToIgnoreCase(item2.header.fileName);
            } else if (this == size) {
                result = Long.compare(item1.header.totalBytes, item2.header.totalBytes);
            } else {
                result = Long.compare(item1.header.dateAdded, item2.header.dateAdded);
            }
            // The direction only flips the sign. Example: names "a" and "b" compare negative
            // ascending and positive descending.
            return direction == SortDirection.ASC ? result : -result;
        }
    }

    public ColumnSorting(Column column, SortDirection direction) {
        // The enum name ("name", "size" or "dateAdded") is stored, and fromValue maps it back.
        super(column.name(), direction);
    }
}
