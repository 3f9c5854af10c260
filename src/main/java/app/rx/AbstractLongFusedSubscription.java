package app.rx;

import fusion.FuseQueue;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The atomic long holds subclass state; offer always throws, so only polling works.
 */
public abstract class AbstractLongFusedSubscription<T> extends AtomicLong implements FuseQueue<T> {
    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
