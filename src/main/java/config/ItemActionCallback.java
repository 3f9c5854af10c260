package config;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.subscriptions.SubscriptionInfo;
import u7.Profile;

/**
 * The signed-in user's account, kept as JSON in the "Preferences" file.
 */
public final class ItemActionCallback {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public ItemActionCallback(SharedPreferences preferences) {
        this.preferences = preferences;
        // Created once here; the methods below each take a fresh editor instead.
        this.editor = preferences.edit();
    }

    /**
     * The profile picked on the profiles screen; with none picked (id 0), the signed-in user's own
     * name and avatar.
     */
    public Profile getProfile() {
        SubscriptionInfo user = getUser();
        // Falls back to the user only when no profile name is stored. The stored id, 0 by default,
        // is used either way.
        if (preferences.getString("profile_name", null) == null && user != null) {
            return new Profile(preferences.getInt("profile_id", 0), user.getName(), user.getAvatar());
        }
        return new Profile(preferences.getInt("profile_id", 0), preferences.getString("profile_name", null),
                preferences.getString("profile_avatar", null));
    }

    /** Null when nobody is signed in. */
    public SubscriptionInfo getUser() {
        // Gson returns null for a null string, so a missing "user" key gives null.
        return new Gson().fromJson(preferences.getString("user", null), SubscriptionInfo.class);
    }

    public void setSubscription(SubscriptionInfo user) {
        // apply() writes to disk in the background, but a getUser right after already sees the new
        // value.
        preferences.edit().putString("user", new Gson().toJson(user)).apply();
    }

    public SubscriptionInfo getUserInfo() {
        return getUser();
    }

    public void setUser(SubscriptionInfo user) {
        setSubscription(user);
    }

    /** Signs out: forgets the user and the picked profile. */
    public void clear() {
        // One apply for all four keys, so they are removed together.
        preferences.edit().remove("user").remove("profile_id").remove("profile_name").remove("profile_avatar").apply();
    }
}
