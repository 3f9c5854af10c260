package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The "Preferences" file with the context it was opened from.
 */
public final class SettingsStore {
    public final SharedPreferences preferences;
    /**
     * Set by the caller after construction, and null until then.
     */
    public Context context;

    public SettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The download notifications' sound: null for the default sound, empty for none. */
    public String getNotificationRingtone() {
        return preferences.getString("pref_key_notify_sound", null);
    }

    public void setNotificationRingtone(String uri) {
        // apply writes in the background. An empty string is stored as is and means no sound.
        preferences.edit().putString("pref_key_notify_sound", uri).apply();
    }
}
