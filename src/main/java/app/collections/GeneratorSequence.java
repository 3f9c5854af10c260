package app.collections;

import functions.ActionFunction;

import java.util.Iterator;

import markers.ReadOnlyMarker;

import org.jetbrains.annotations.NotNull;

/**
 * Each iterator() call invokes the factory again and wraps its iterator in an
 * IndexedEntryIterator.
 */
public final class GeneratorSequence<T> implements Iterable<IndexedEntry<T>>, ReadOnlyMarker {
    @NotNull
    public final ActionFunction<Iterator<T>> generatorFactory;

    public GeneratorSequence(@NotNull ActionFunction<? extends Iterator<? extends T>> generatorFactory) {
        this.generatorFactory = (ActionFunction<Iterator<T>>) generatorFactory;
    }

    @Override
    @NotNull
    public final Iterator<IndexedEntry<T>> iterator() {
        return new IndexedEntryIterator<>(generatorFactory.invoke());
    }
}
