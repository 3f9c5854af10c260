/*
 * Handles activity results for the download screens, choosing by the kind passed with the target.
 * Kind 0 takes a directory Uri for AddDownloadDialog, kind 1 takes a storage permission answer for
 * DownloadManagerFragment, and any other kind passes a Google Pay result to GooglePayLauncher.b.
 * The target must match the kind, or the cast fails when the result arrives.
 */
package app.handlers;

import alerts.ErrorDialog;
import alerts.PermissionDeniedDialog;
import filesystem.FileSystemFacade;
import permissions.PermissionHelper;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weltefen.am.R;
import com.weltefen.am.ui.downloadmanager.ui.main.DownloadManagerFragment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import timber.log.Timber;

public final class ResultHandler implements ActivityResultCallback {
    // selects which result is handled
    public final int kind;
    public final Object target;

    public ResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                AddDownloadDialog this$0 = (AddDownloadDialog) this.target;
                Uri uri = (Uri) obj;
                // A null Uri ends the callback with no change and no message.
                if (uri != null) {
                    try {
                        ((FileSystemFacade) this$0.dirViewModel.dirSource).resolver.resolve(uri).open(uri);
                        StorageState state = this$0.dirViewModel.state;
                        state.dirUri = uri;
                        state.notifyPropertyChanged(6);
                        return;
                    } catch (Exception e) {
                        // Any exception from resolving or opening is caught and logged with its
                        // full stack trace before the error dialog is considered.
                        String message = "Unable to open directory: " + Log.getStackTraceString(e);
                        Timber.e(message, new Object[0]);
                        // Reaching the child fragment manager of a fragment that is no longer
                        // attached throws, so a detached dialog only logs.
                        if (this$0.isAdded()) {
                            FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                            // The tag lookup keeps a second error dialog from being added while
                            // one with this tag is present.
                            if (childFragmentManager.findFragmentByTag("open_dir_error_dialog") == null) {
                                ErrorDialog.newInstance(this$0.getString(R.string.error), this$0.getString(R.string.unable_to_open_folder), 0, this$0.getString(R.string.ok), null, true)
                                        .show(childFragmentManager, "open_dir_error_dialog");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            case 1: {
                DownloadManagerFragment this$02 = (DownloadManagerFragment) this.target;
                Boolean granted = (Boolean) obj;
                // A granted permission needs nothing; only a refusal goes on to the same rationale
                // check and dialog as the AddDownloadDialog flow in CallbackHandler.
                if (granted.booleanValue()) {
                    return;
                }
                FragmentActivity requireActivity = this$02.requireActivity();
                if (!PermissionHelper.shouldShowRationale(requireActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    return;
                }
                FragmentManager childFragmentManager2 = this$02.getChildFragmentManager();
                if (childFragmentManager2.findFragmentByTag("perm_denied_dialog") == null) {
                    this$02.permDeniedDialog = PermissionDeniedDialog.newInstance();
                    FragmentTransaction transaction = childFragmentManager2.beginTransaction();
                    transaction.add(this$02.permDeniedDialog, "perm_denied_dialog");
                    transaction.commit();
                    return;
                }
                return;
            }
            // Every kind other than 0 and 1 is a Google Pay result, passed with the callback
            // target to GooglePayLauncher.b.
            default:
                GooglePayLauncher.b((GooglePayLauncher.ResultCallback) this.target, (GooglePayLauncher.Result) obj);
                return;
        }
    }
}
