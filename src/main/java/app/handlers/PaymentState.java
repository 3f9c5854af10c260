package app.handlers;

/** The user agent the downloads send. */
public final class PaymentState {
    /**
     * Null until assigned.
     */
    public String userAgent;
}
