/*
 * Shows the storage preferences, where the saved download folder appears as the summary of its
 * preference. A tap goes to ActionDispatcher with the current folder; the folder picker's result
 * comes back through directoryPickerLauncher to CallbackDispatcher, which is given this fragment.
 */
package settings;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.weltefen.am.R;

import app.callbacks3.CallbackDispatcher;
import app.ui.dialogs.ActionDispatcher;
import filesystem.FileSystemFacade;

/**
 * The folder downloads are saved in, picked with the system folder picker (CallbackDispatcher
 * kind 0 keeps the choice).
 */
public class StorageSettingsFragment extends PreferenceFragmentCompat {
    public static final int REQUEST_CODE = 0;

    public String pendingPreferenceKey;
    public FileSystemFacade fileSystem;
    public SettingsStore settings;
    /**
     * Registered in a field initializer, so it exists before the fragment is created, as the
     * activity-result API requires.
     */
    public final ActivityResultLauncher<Uri> directoryPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.OpenDocumentTree(), new CallbackDispatcher(this, 0));

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_storage, rootKey);
        fileSystem = new FileSystemFacade(requireContext());
        settings = new SettingsStore(requireContext().getSharedPreferences("Preferences", 0));
        // SettingsStore's constructor takes only the preferences, so the context is set here after
        // it.
        settings.context = requireContext();
        Preference saveIn = findPreference(getString(R.string.pref_key_save_downloads_in));
        String folder = settings.preferences.getString(getString(R.string.pref_key_save_downloads_in), null);
        // With no saved folder the summary is null, so no summary shows.
        saveIn.setSummary(folder);
        // The saved folder is parsed to a Uri for the dispatcher; when nothing is saved, it gets
        // null.
        saveIn.setOnPreferenceClickListener(new ActionDispatcher(2, this, folder != null ? Uri.parse(folder) : null));
    }
}
