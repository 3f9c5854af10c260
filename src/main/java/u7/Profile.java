/*
 * Gson model of one account profile, built either by Gson from the id, name and avatar keys or
 * directly through the constructor. getAvatarUrl and getAvatar return the same avatar string.
 */
package u7;

import com.google.gson.annotations.SerializedName;

/**
 * One viewer profile of an account.
 */
public final class Profile {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;

    public Profile(Integer id, String name, String avatar) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    public final Integer getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getAvatarUrl() {
        return avatar;
    }

    public final String getAvatar() {
        return avatar;
    }
}
