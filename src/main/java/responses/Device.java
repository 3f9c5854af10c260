/*
 * Gson maps one device entry of the account's device list to this class, and plain getters return
 * each value as sent.
 */
package responses;

import com.google.gson.annotations.SerializedName;

/**
 * A device registered to the account.
 */
public final class Device {
    /**
     * Boxed, so it is null when the reply has no id.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("ip")
    private String ip;
    @SerializedName("browser")
    private String browser;
    /**
     * The JSON key created_at is kept as unparsed text.
     */
    @SerializedName("created_at")
    private String date;

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getIp() {
        return ip;
    }

    public final String getBrowser() {
        return browser;
    }

    public final String getDate() {
        return date;
    }
}
