package settingsobservers;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.weltefen.am.ui.settings.SettingsActivity;

import app.media.LoginResponse;

/**
 * LiveData observer of the settings screen; kind picks what the value is.
 */
public final class SettingsObserver implements Observer<Object> {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsObserver(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Only kind 8 acts on the value; any other kind ignores it.
        switch (kind) {
            // kind 8: the app password check (status 1 when the password is right).
            case 8:
                // The value must be a LoginResponse here, or the cast throws ClassCastException.
                Toast.makeText(activity, ((LoginResponse) value).getStatus() == 1 ? "The app password is correct."
                        : "The app password is wrong.", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
