// Stand-in for PayPal Checkout's ErrorInfo (the SDK doesn't resolve here and payments can't run here): why a checkout failed.
package com.paypal.checkout.error;

public final class ErrorInfo {
    private final String reason;

    public ErrorInfo(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "ErrorInfo(reason=" + reason + ")";
    }
}
