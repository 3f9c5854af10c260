/*
 * Builds the in-app browser's preference screen from its XML resource. The delete-cookies entry
 * gets a CallbackDispatcher made from this fragment and the code 2. The root view is kept once it
 * is created.
 */
package preferences;

import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;

import com.weltefen.am.R;

import app.callbacks3.CallbackDispatcher;

/**
 * The in-app browser's settings: deleting its cookies (CallbackDispatcher).
 */
public class BrowserSettingsFragment extends PreferenceFragmentCompat {
    public static final int REQUEST_CODE = 0;

    public View rootView;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_browser, rootKey);
        // findPreference returns null if the key is missing from pref_browser, and then this call
        // throws.
        findPreference(getString(R.string.pref_key_browser_delete_cookies)).setOnPreferenceClickListener(new CallbackDispatcher(this, 2));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }
}
