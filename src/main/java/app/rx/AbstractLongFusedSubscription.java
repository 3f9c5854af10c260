/*
 * Same offer-rejecting queue-subscription base, but with its state held in an AtomicLong, giving
 * subclasses a 64-bit atomic state word.
 */
package app.rx;

import io.reactivex.rxjava3.operators.QueueSubscription;

import java.util.concurrent.atomic.AtomicLong;

public abstract class AbstractLongFusedSubscription<T> extends AtomicLong implements QueueSubscription<T> {
    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(T value, T value2) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
