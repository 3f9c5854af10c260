/*
 * Deletes one stored user agent through the holder's DAO when called and returns the same request
 * object, so a caller running it on a background scheduler gets the removed row back.
 */
package app.handlers;

import java.util.concurrent.Callable;

import entity.PaymentRequest;

/** Deletes a stored user agent (off the main thread). */
public final class PaymentStep implements Callable<Object> {
    public final PaymentStateHolder state;
    public final PaymentRequest userAgent;

    public PaymentStep(PaymentStateHolder state, PaymentRequest userAgent) {
        this.state = state;
        this.userAgent = userAgent;
    }

    @Override
    public Object call() {
        state.userAgents.delete(userAgent);
        return userAgent;
    }
}
