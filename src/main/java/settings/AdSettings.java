package settings;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.ads.core.MainClients;
import app.settings.Settings;
import app.subscriptions.SubscriptionInfo;

/**
 * The remote settings as last fetched, kept as JSON in the "Preferences" file. Callers read them
 * under several names (get, getConfig, getSettings).
 */
public final class AdSettings {
    public final SharedPreferences preferences;
    private Settings settings;

    public AdSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Settings getSettings() {
        // Loaded once and cached. The alias fill-ins below run on every call, so settings given to
        // saveSettings get them too.
        if (settings == null) {
            // A missing key gives a null string, and Gson returns null for it, so the fallback
            // below builds default settings.
            settings = new Gson().fromJson(preferences.getString("settings", null), Settings.class);
            if (settings == null) {
                settings = new Settings();
            }
            // Until the first fetch names one, requests go out with the app's default code.
            if (settings.id == null) {
                settings.id = MainClients.getDefaultValue();
            }
        }
        // The player's and the episode lists' callers name the same code apiKey.
        if (settings.apiKey == null) {
            settings.apiKey = settings.id;
        }
        // The suggestion, comment and title lookups name it token.
        if (settings.token == null) {
            settings.token = settings.id;
        }
        // The player's episode panel names it profileId.
        if (settings.profileId == null) {
            settings.profileId = settings.id;
        }
        return settings;
    }

    public Settings get() {
        return getSettings();
    }

    public Settings getConfig() {
        return getSettings();
    }

    public Settings current() {
        return getSettings();
    }

    public Settings getPrefs() {
        return getSettings();
    }

    public Settings getApiSettings() {
        return getSettings();
    }

    public void saveSettings(Settings settings) {
        this.settings = settings;
        // The cache keeps the passed object itself. apply writes in the background.
        preferences.edit().putString("settings", new Gson().toJson(settings)).apply();
    }

    /** Forgets the fetched settings; the next start fetches them again. */
    public void clear() {
        settings = null;
        // The next getSettings rebuilds default settings until new ones are saved.
        preferences.edit().remove("settings").apply();
    }

    public SubscriptionInfo getUser() {
        // This is parsed on every call and not cached. It is null when no "user" entry is stored.
        return new Gson().fromJson(preferences.getString("user", null), SubscriptionInfo.class);
    }
}
