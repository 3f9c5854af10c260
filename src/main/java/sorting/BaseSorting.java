/*
 * Pairs a column name with an ascending or descending direction to describe how a list is ordered.
 */
package sorting;

public class BaseSorting 
{

    public enum SortDirection 
	{
        ASC, DESC;

        /**
         * Compares the text with each constant name ignoring case, so "desc" gives DESC; null, an
         * empty string or any unknown text falls back to ASC.
         */
        public static SortDirection fromValue(String value) 
		{

            for (SortDirection sortType : SortDirection.class.getEnumConstants()) 
			{
                if (sortType.toString().equalsIgnoreCase(value)) 
				{
                    return sortType;
                }
            }

            return ASC;
        }
    }

    public final SortDirection direction;
    public final String columnName;


    public BaseSorting(String columnName, SortDirection direction) 
	{
        this.direction = direction;
        this.columnName = columnName;
    }

    @Override
    public final String toString() 
	{
        // Shows the column name in single quotes, for example BaseSorting{direction=DESC,
        // columnName='title'}.
        return "BaseSorting{" +
                "direction=" + direction +
                ", columnName='" + columnName + '\'' +
                '}';
    }
}
