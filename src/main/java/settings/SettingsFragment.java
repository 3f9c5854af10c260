package settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.weltefen.am.R;

/**
 * The settings screen's list of preference screens (notifications, storage, browser).
 */
public class SettingsFragment extends PreferenceFragmentCompat {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_settings, rootKey);
    }
}
