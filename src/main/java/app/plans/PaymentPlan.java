/*
 * Holds one subscription plan as Gson reads it from JSON, each field filled from the snake_case
 * key in its SerializedName, with read-only getters. Being Serializable, it can go into an Intent
 * or Bundle extra.
 */
package app.plans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A subscription plan offered for payment.
 */
public final class PaymentPlan implements Serializable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    /**
     * Price and duration stay as the server's strings and are shown as they are.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("pack_duration")
    private String packDuration;
    @SerializedName("description")
    private String description;
    @SerializedName("stripe_plan_id")
    private String stripePlanId;

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getPrice() {
        return price;
    }

    public final String getPackDuration() {
        return packDuration;
    }

    public final String getDescription() {
        return description;
    }

    public final String getStripePlanId() {
        return stripePlanId;
    }
}
