/*
 * Shows the notification preferences and handles the sound preference. A tap on the sound
 * preference goes to ActionDispatcher, which is given the fragment and the store; the picker's
 * result then comes back to the launcher, which saves the picked sound through SettingsStore.
 */
package settings;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.PreferenceFragmentCompat;

import com.weltefen.am.R;

import app.ui.dialogs.ActionDispatcher;

/**
 * Download notifications: which ones show, and their sound (picked with the system picker).
 */
public class NotificationSettingsFragment extends PreferenceFragmentCompat {
    /**
     * Set in onCreatePreferences, so it is in place before any picker result arrives.
     */
    public SettingsStore settingsStore;
    /**
     * The launcher is registered in a field initializer, so registration happens while the
     * fragment is being built, as the activity-result API requires.
     */
    public final ActivityResultLauncher<Intent> ringtonePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                // A cancelled picker gives no data, and the stored sound then stays as it was.
                if (data != null) {
                    Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                    // A null pick is the silent choice, kept as an empty value.
                    settingsStore.setNotificationRingtone(uri != null ? uri.toString() : "");
                }
            });

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_notification, rootKey);
        settingsStore = new SettingsStore(requireContext().getSharedPreferences("Preferences", 0));
        findPreference(getString(R.string.pref_key_notify_sound)).setOnPreferenceClickListener(new ActionDispatcher(1, this, settingsStore));
    }
}
