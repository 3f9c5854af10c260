/*
 * Read-only iterator skeleton driven by a State field. hasNext calls the subclass's computeNext
 * only in the NotReady state and keeps the answer in state and value. next hands out value and
 * resets the state to NotReady, and remove always throws.
 */
package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractIterator<T> implements Iterator<T>, KMappedMarker {
    @NotNull
    public State state = State.NotReady;
    @Nullable
    public T value;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        if (state == State.Failed) throw new IllegalArgumentException("Failed requirement.");
        switch (state) {
            case Ready:
                return true;
            case Done:
                return false;
            default:
                // Failed is set first, so if computeNext throws or leaves the state unchanged,
                // this call returns false and every later hasNext throws. computeNext must
                // therefore either set value and state Ready, or set state Done.
                state = State.Failed;
                computeNext();
                return state == State.Ready;
        }
    }

    @Override
    public final T next() {
        if (!hasNext()) throw new NoSuchElementException();
        state = State.NotReady;
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
