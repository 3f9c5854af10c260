package prefs;

import android.content.SharedPreferences;

/**
 * The "Preferences" file with one editor kept open for the screens that store values in it.
 */
public final class SharedPrefsWrapper {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public SharedPrefsWrapper(SharedPreferences preferences) {
        this.preferences = preferences;
        // One editor is shared by all screens. Its changes reach the file only after apply or
        // commit.
        this.editor = preferences.edit();
    }
}
