/*
 * Shows a fixed message about the storage permission with a single OK button that closes it.
 * newInstance takes no arguments, so nothing is stored in the fragment's Bundle.
 */
package alerts;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Tells that downloads cannot be saved to shared storage without the storage permission.
 */
public class PermissionDeniedDialog extends DialogFragment {

    public static PermissionDeniedDialog newInstance() {
        return new PermissionDeniedDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached when the dialog is created.
        return new AlertDialog.Builder(requireActivity())
                .setMessage("Without the storage permission, downloads can only be saved in the app's own folder.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
