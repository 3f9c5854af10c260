package entity;

/**
 * One row of the download manager's UserAgent table.
 */
public final class PaymentRequest {
    public long id;
    public String userAgent;
    public boolean readOnly;

    /**
     * A new agent starts with readOnly false and id 0.
     */
    public PaymentRequest(String userAgent) {
        this.userAgent = userAgent;
    }
}
