package app.items;

/**
 * A downloads-list row as the list's filters and mappers see it: item is the row itself and
 * value the text the filters test.
 */
public class ItemHolder {
    /**
     * Always this object, so code that reads item gets the row itself.
     */
    public final ItemHolder item = this;
    public String value;
}
