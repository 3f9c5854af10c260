/*
 * Hosts a preference screen built from pref_cast and fills its "cast_version" entry with the app's
 * version name. The fragment is added only when savedInstanceState is null; after the activity is
 * recreated, the fragment manager restores the one already added.
 */
package com.weltefen.am.ui.player.cast.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.weltefen.am.R;

/**
 * The Cast settings screen: the app version the device is cast from.
 */
public class CastPreference extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new CastPreferenceFragment()).commit();
        }
    }

    public static class CastPreferenceFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.pref_cast, rootKey);
            try {
                // pref_cast must define the "cast_version" key, since the result of findPreference
                // is used without a check; the flags value 0 asks for no extra package details.
                findPreference("cast_version").setSummary(requireContext().getPackageManager()
                        .getPackageInfo(requireContext().getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                // The app's own package is always installed.
            }
        }
    }
}
