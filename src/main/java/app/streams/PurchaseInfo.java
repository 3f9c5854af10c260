/*
 * Gson model for a purchase record with an item, a code and a buyer, each read from the JSON key
 * of the same name and readable only through getters.
 */
package app.streams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PurchaseInfo {

    @SerializedName("item")
    @Expose
    private ItemInfo item;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("buyer")
    @Expose
    private String buyer;

    public String getBuyer() {
        return buyer;
    }

    public ItemInfo getItem() {
        return item;
    }

    public String getCode() {
        return code;
    }
}
