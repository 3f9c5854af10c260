/*
 * Delivers at most one value, then onComplete, to a Reactive Streams subscriber. The atomic state
 * records whether a request and a value have arrived, so whichever of emit and request comes
 * second performs the delivery. After async fusion, emit instead parks the value for poll.
 */
package app.rx;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscriber;

public class FusedSubscription<T> extends AbstractFusedSubscription<T> {

    // States kept in the AtomicInteger.
    static final int NO_REQUEST_NO_VALUE   = 0;
    static final int NO_REQUEST_HAS_VALUE  = 1;
    static final int HAS_REQUEST_NO_VALUE  = 2;
    static final int HAS_REQUEST_HAS_VALUE = 3;
    static final int CANCELLED             = 4;
    static final int FUSED_EMPTY           = 8;
    static final int FUSED_READY           = 16;
    static final int FUSED_CONSUMED        = 32;

    private static final long serialVersionUID = -2151279923272604993L;
    public final Subscriber<? super T> downstream;
    public T value;

    public FusedSubscription(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    public final void emit(T value) {
        int state = get();
        Subscriber<? super T> downstream = this.downstream;
        while (true) {
            if (state == FUSED_EMPTY) {
                this.value = value;
                lazySet(FUSED_READY);
                downstream.onNext(value);
                if (get() != CANCELLED) downstream.onComplete();
                break;
            }

            // Any state other than 0 or 2 ignores this value, because ~HAS_REQUEST_NO_VALUE clears
            // only bit 1.
            if ((state & ~HAS_REQUEST_NO_VALUE) != 0) break;

            // The request came first, so the value is delivered at once without being stored.
            // State 3 makes later emit and request calls no-ops.
            if (state == HAS_REQUEST_NO_VALUE) {
                lazySet(HAS_REQUEST_HAS_VALUE);
                downstream.onNext(value);
                // Re-reading the state lets a subscriber that cancels inside onNext suppress
                // onComplete.
                if (get() != CANCELLED) downstream.onComplete();
                break;
            }

            this.value = value;
            // If the CAS fails, the loop re-reads the state. It drops the value on CANCELLED or
            // delivers it on HAS_REQUEST_NO_VALUE.
            if (compareAndSet(NO_REQUEST_NO_VALUE, NO_REQUEST_HAS_VALUE)) break;
            state = get();
            if (state == CANCELLED) this.value = null;
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            for (; ; ) {
                int state = get();
                // Only states 0 and 1 react to a request, since ~NO_REQUEST_HAS_VALUE clears just
                // bit 0.
                if ((state & ~NO_REQUEST_HAS_VALUE) != 0) return;
                if (state == NO_REQUEST_HAS_VALUE) {
                    // The CAS ensures that only one of several concurrent requests delivers the
                    // parked value.
                    if (compareAndSet(NO_REQUEST_HAS_VALUE, HAS_REQUEST_HAS_VALUE)) {
                        T value = this.value;
                        if (value != null) {
                            this.value = null;
                            Subscriber<? super T> downstream = this.downstream;
                            downstream.onNext(value);
                            if (get() != CANCELLED) downstream.onComplete();
                        }
                    }
                    return;
                }
                // A lost CAS means emit or cancel changed the state, so the loop re-reads it.
                if (compareAndSet(NO_REQUEST_NO_VALUE, HAS_REQUEST_NO_VALUE)) break;
            }
        }
    }

    @Override
    public void cancel() {
        set(CANCELLED);
        value = null;
    }

    @Override
    public final int requestFusion(int requestedMode) {
        // Only the asynchronous fusion mode (2) is supported.
        if ((requestedMode & 2) != 0) {
            lazySet(FUSED_EMPTY);
            return 2;
        }
        return 0;
    }

    @Override
    public final T poll() {
        // Moving to FUSED_CONSUMED makes this return the value once, and null afterwards.
        if (get() == FUSED_READY) {
            lazySet(
                FUSED_CONSUMED);
            T value = this.value;
            this.value = null;
            return value;
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return get() != FUSED_READY;
    }

    @Override
    public final void clear() {
        lazySet(FUSED_CONSUMED);
        value = null;
    }
}
