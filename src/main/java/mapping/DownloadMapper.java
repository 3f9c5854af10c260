package mapping;

import app.equality.KeyedItem;
import io.reactivex.rxjava3.functions.Function;
import model.Item;

/**
 * Kind 1 turns a download of a list into the KeyedItem the list shows.
 */
@SuppressWarnings("rawtypes")
public final class DownloadMapper implements Function {
    public final int kind;

    public DownloadMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        // kind is never checked; every item must be a model.Item, or the cast throws.
        return new KeyedItem((Item) item);
    }
}
