/*
 * Builds an alert dialog fragment from values that newInstance stores in the fragment's arguments
 * Bundle. Because fragment arguments are kept when the fragment is recreated, onCreateDialog can
 * read the texts back each time.
 */
package alerts;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A titled message with one or two buttons that close it.
 */
public class ErrorDialog extends DialogFragment {

    public static ErrorDialog newInstance(String title, String message, int icon, String positive, String negative, boolean cancelable) {
        ErrorDialog dialog = new ErrorDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("icon", icon);
        args.putString("positive", positive);
        args.putString("negative", negative);
        dialog.setArguments(args);
        // The cancelable flag is set on the fragment itself rather than put in the Bundle.
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // The positive button has a null listener, so pressing it only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setPositiveButton(args.getString("positive"), null);
        // An icon of 0 means no icon; getInt also returns 0 when the key is absent.
        if (args.getInt("icon") != 0) {
            builder.setIcon(args.getInt("icon"));
        }
        // A null negative text leaves the dialog with only the positive button.
        if (args.getString("negative") != null) {
            builder.setNegativeButton(args.getString("negative"), null);
        }
        return builder.create();
    }
}
