package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The notification settings of the download manager, in the default preferences.
 */
public final class NotifyPrefs {
    public final Context context;
    public final SharedPreferences preferences;

    public NotifyPrefs(Context context) {
        this.context = context;
        // This is the default preferences file, not the "Preferences" file the settings screens
        // use.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
