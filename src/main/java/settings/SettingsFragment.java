package settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.weltefen.am.R;

/**
 * The settings screen's list of preference screens (notifications, storage, browser), and the
 * Wi-Fi-only switch, kept in the "Preferences" file where the screens that check it read it.
 */
public class SettingsFragment extends PreferenceFragmentCompat {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // This must be set before setPreferencesFromResource so that the inflated preferences read
        // and write the "Preferences" file.
        getPreferenceManager().setSharedPreferencesName("Preferences");
        setPreferencesFromResource(R.xml.pref_settings, rootKey);
    }
}
