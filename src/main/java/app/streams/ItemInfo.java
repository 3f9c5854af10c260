/*
 * Gson model of a purchase's item: id and buyer are filled only from those JSON keys, and either
 * stays null when absent.
 */
package app.streams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The item part of a purchase record.
 */
public final class ItemInfo {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("buyer")
    @Expose
    private Integer buyer;

    public Integer getId() {
        return id;
    }

    public Integer getBuyer() {
        return buyer;
    }
}
