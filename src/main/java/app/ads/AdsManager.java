package app.ads;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.media.LoginResponse;

/**
 * The signed-in user's access token, kept as JSON in the "Preferences" file.
 */
public final class AdsManager {
    /**
     * Null when built with the no-argument constructor; preferences() then looks up the app's file
     * on every call.
     */
    public final SharedPreferences preferences;

    public AdsManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Over the running app's "Preferences" file, read at each call (for the process-wide clients). */
    public AdsManager() {
        this.preferences = null;
    }

    /**
     * Injected preferences win; otherwise the app-wide context is read each time, so it must be
     * set before the first call.
     */
    private SharedPreferences preferences() {
        return preferences != null ? preferences
                : com.weltefen.am.EasyPlexApp.context.getSharedPreferences("Preferences", android.content.Context.MODE_PRIVATE);
    }

    /** Before a premium user's download: premium users are shown no ad, so nothing runs. */
    public void showAd() {
    }

    /** Never null: without a login the token's fields are null. */
    public LoginResponse getToken() {
        // A missing key gives null JSON, which Gson turns into null; that case falls back to an
        // empty response.
        LoginResponse token = new Gson().fromJson(preferences().getString("token", null), LoginResponse.class);
        return token != null ? token : new LoginResponse();
    }

    public LoginResponse getUserAuth() {
        return getToken();
    }

    public void setUser(LoginResponse token) {
        // apply() writes in the background, but a getToken() right after already sees the new
        // value.
        preferences().edit().putString("token", new Gson().toJson(token)).apply();
    }

    public void clearToken() {
        preferences().edit().remove("token").apply();
    }

    public void clearSession() {
        clearToken();
    }

    public void clear() {
        clearToken();
    }
}
