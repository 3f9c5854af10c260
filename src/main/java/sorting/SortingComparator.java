/*
 * Orders KeyedItems by resolving the sorting's column name to a ColumnSorting.Column on every
 * comparison, then letting that column compare the two items in the sorting's direction.
 */
package sorting;

import app.equality.KeyedItem;

import java.util.Comparator;

public final class SortingComparator implements Comparator<KeyedItem> 
{
	public final ColumnSorting sorting;

    public SortingComparator(final ColumnSorting sorting) 
	{
        this.sorting = sorting;
    }

    @Override
    public final int compare(final KeyedItem keyedItem1, final KeyedItem keyedItem2) 
	{ 
		// no null validation.
		return ColumnSorting.Column.fromValue(sorting.columnName).compare(keyedItem1, keyedItem2, sorting.direction);
    }
}
