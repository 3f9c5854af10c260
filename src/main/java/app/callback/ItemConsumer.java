/*
 * Narrows the generic Filter to Item values without adding any members.
 */
package app.callback;

import filters.Filter;
import model.Item;

public interface ItemConsumer extends Filter<Item> {
}
