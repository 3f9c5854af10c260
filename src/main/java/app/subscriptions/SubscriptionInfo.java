/*
 * Gson model of the signed-in account: each field is read from the JSON key named on it and
 * returned by a plain getter, and getMediaList filters the favourites by type. Fields missing from
 * the JSON stay null, except premium, which is a primitive and stays 0.
 */
package app.subscriptions;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem2;
import responses.Device;
import u7.Profile;

/**
 * The signed-in user as the server describes it: account, subscription and profiles.
 */
public final class SubscriptionInfo {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("email")
    private String email;
    @SerializedName("avatar")
    private String avatar;
    /**
     * The key is spelled premuim, so the server's JSON must use that spelling for premium to be
     * filled.
     */
    @SerializedName("premuim")
    private int premium;
    @SerializedName("subscribed")
    private Integer subscribed;
    @SerializedName("payment_method")
    private String paymentMethod;
    @SerializedName("email_verified_at")
    private String emailVerifiedAt;
    @SerializedName("profiles")
    private List<Profile> profiles;
    @SerializedName("devices")
    private List<Device> devices;
    @SerializedName("favorites")
    private List<MediaItem2> mediaList;

    public final Integer getId() {
        return id;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getName() {
        return name;
    }

    public final String getEmail() {
        return email;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final int getPremium() {
        return premium;
    }

    public final Integer getSubscribed() {
        return subscribed;
    }

    public final String getPaymentMethod() {
        return paymentMethod;
    }

    public final String getEmailVerifiedAt() {
        return emailVerifiedAt;
    }

    public final List<Profile> getProfiles() {
        return profiles;
    }

    public final List<Device> getDevices() {
        return devices;
    }

    /** The favourites of one type as the server types them: movie, serie, anime or streaming. */
    public final List<MediaItem2> getMediaList(String type) {
        List<MediaItem2> ofType = new ArrayList<>();
        // The null check sits in the loop condition, so a missing favourites list yields an empty
        // list rather than an exception.
        for (int i = 0; mediaList != null && i < mediaList.size(); i++) {
            // Comparing from type means an item with a null type is skipped; the result is a new
            // list, so changing it leaves mediaList untouched.
            if (type.equals(mediaList.get(i).getType())) {
                ofType.add(mediaList.get(i));
            }
        }
        return ofType;
    }
}
