package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;

import com.weltefen.am.R;

import java.io.File;

/**
 * Where downloads are saved: the folder chosen in the storage settings (the "Preferences" file,
 * where the settings screen keeps it), else the app's own Download folder.
 */
public final class StoragePaths {
    public final Context context;
    public final SharedPreferences preferences;

    public StoragePaths(Context context) {
        // The application context is held, so keeping this object does not keep an activity alive.
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences("Preferences", 0);
    }

    public String getDownloadDir() {
        String dir = preferences.getString(context.getString(R.string.pref_key_save_downloads_in), null);
        if (dir != null) {
            return dir;
        }
        // getExternalFilesDir returns null when external storage is unavailable, and then the
        // internal files folder is used.
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Both branches return a URI string, matching the form that setDownloadDir stores.
        return Uri.fromFile(folder != null ? folder : context.getFilesDir()).toString();
    }

    public void setDownloadDir(Uri dir) {
        preferences.edit().putString(context.getString(R.string.pref_key_save_downloads_in), dir.toString()).apply();
    }
}
