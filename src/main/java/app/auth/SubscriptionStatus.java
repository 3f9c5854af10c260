package app.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Days left on the user's subscription.
 */
public final class SubscriptionStatus {
    /**
     * Stays 0 when the reply omits the field.
     */
    @SerializedName("remaining")
    private int remaining;

    public final int getRemaining() {
        return remaining;
    }
}
