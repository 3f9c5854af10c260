/*
 * Iterable that pairs elements with their positions. Each iterator() call invokes generatorFactory
 * for a fresh source iterator and wraps it in IndexingIterator, so every traversal restarts at
 * index 0. Example: a factory yielding "a", "b" produces (0, a), (1, b).
 */
package app.collections;

import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public final class GeneratorSequence<T> implements Iterable<IndexedValue<T>>, KMappedMarker {
    @NotNull
    public final Function0<Iterator<T>> generatorFactory;

    public GeneratorSequence(@NotNull Function0<? extends Iterator<? extends T>> generatorFactory) {
        this.generatorFactory = (Function0<Iterator<T>>) generatorFactory;
    }

    @Override
    @NotNull
    public final Iterator<IndexedValue<T>> iterator() {
        return (Iterator) new IndexingIterator<>(generatorFactory.invoke());
    }
}
