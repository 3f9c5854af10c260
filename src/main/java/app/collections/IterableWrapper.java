/*
 * Adapts an Iterable to a Kotlin Sequence. Each iterator() call asks the wrapped iterable again,
 * so repeated traversals work whenever the iterable allows them.
 */
package app.collections;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence<Object> {
    public final Iterable iterable;

    public IterableWrapper(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    @NotNull
    public final Iterator<Object> iterator() {
        return iterable.iterator();
    }
}
