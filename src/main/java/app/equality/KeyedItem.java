package app.equality;

import model.Item;

/**
 * Item whose equality depends only on its header key.
 */
public final class KeyedItem extends Item {
    /**
     * Shares the source item's header and data references instead of copying them.
     */
    public KeyedItem(Item item) {
        super.header = item.header;
        super.data = item.data;
    }

    /** The same for a row the filters hand on as an ItemHolder, which is an Item. */
    public KeyedItem(app.items.ItemHolder holder) {
        this((Item) holder);
    }

    /**
     * Exposes Item's own equality, which equals() here replaces.
     */
    public boolean superEquals(KeyedItem keyedItem) {
        return super.equals(keyedItem);
    }

    @Override // model.Item
    public boolean equals(Object obj) {
        if (!(obj instanceof KeyedItem)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Requires this item's header and its key to be non-null. Items with equal keys are equal
        // even when their data differs.
        return this.header.id.equals(((KeyedItem) obj).header.id);
    }

    @Override // model.Item
    public int hashCode() {
        return this.header.id.hashCode();
    }
}
