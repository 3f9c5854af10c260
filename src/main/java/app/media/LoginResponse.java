/*
 * Holds a login reply that Gson fills from the JSON keys status, message, subscription, password
 * and access_token. Keys missing from the reply leave status at 0 and the strings null.
 */
package app.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LoginResponse {
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("subscription")
    private String subscription;
    @Expose
    @SerializedName("password")
    private String password;
    /**
     * Unlike the other fields, this one is public and can be set directly as well as read through
     * getAccessToken.
     */
    @Expose
    @SerializedName("access_token")
    public String accessToken;

    public final String getPassword() {
        return this.password;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getSubscription() {
        return this.subscription;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getMessage() {
        return this.message;
    }
}
