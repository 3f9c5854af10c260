package app.handlers;

/** A user-agent row of the download settings: its delete button runs the callback's step. */
public class PaymentHost {
    /**
     * Set by the row's owner; null until then.
     */
    public PaymentCallback callback;

    /** What the row's owner does with a picked row. */
    public interface PaymentCallback {
    }
}
