/*
 * Wraps ActivityCompat's check, which is true when the app should explain a permission before
 * asking again.
 */
package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permission checks.
 */
public final class PermissionHelper {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
