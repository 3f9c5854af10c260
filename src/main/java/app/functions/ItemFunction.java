package app.functions;

import io.reactivex.rxjava3.functions.Function;

/** Maps a downloads-list item to what the list shows. */
public interface ItemFunction extends Function<Object, Object> {
}
