/*
 * Collects the link, file name and target folder for a new download, prefilled from the InitParams
 * in its arguments. On confirm it builds a DownloadInfo and enqueues it through RequestManager on
 * an io thread. onCreate must run before onCreateDialog, because it creates dirViewModel with the
 * starting folder and registers the folder-picker and permission launchers. The folder row mirrors
 * dirViewModel.state through a property-changed callback, and a newly chosen folder is saved as
 * the default download folder.
 */
package app.handlers;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;

import alerts.PermissionDeniedDialog;
import app.download.RequestManager;
import downloads.StorageSettings;
import entity.DownloadInfo;
import filesystem.FileSystemFacade;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Asks for the link, the file name and the folder of a new download, then hands it to the
 * download manager. The folder is picked as a document tree (ResultHandler kind 0); on old
 * Android the storage permission is asked for first (CallbackHandler kind 0).
 */
public class AddDownloadDialog extends DialogFragment {
    /**
     * Set in onCreate; used later for the storage settings and RequestManager when Download is
     * pressed.
     */
    public AppCompatActivity activity;
    public PermissionDeniedDialog permDeniedDialog;
    public DirViewModel dirViewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();
    // The user agents of the download settings (the user-agent rows' delete step reads them).
    public PaymentStateHolder stateHolder;
    /**
     * Launched with the current folder as the picker's starting location.
     */
    public ActivityResultLauncher<android.net.Uri> chooseDir;
    public ActivityResultLauncher<String> storagePermission;

    /** The folder of the new download and how it is reached. */
    public static final class DirViewModel {
        public final FileSystemFacade dirSource;
        /**
         * Observable, so the folder row can refresh when dirUri changes.
         */
        public final StorageState state = new StorageState();

        public DirViewModel(FileSystemFacade dirSource) {
            this.dirSource = dirSource;
        }
    }

    /**
     * The params are stored in the arguments so they survive recreation; both onCreate and
     * onCreateDialog read them back from there.
     */
    public static AddDownloadDialog newInstance(InitParams params) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable("init_params", params);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (AppCompatActivity) requireActivity();
        InitParams params = requireArguments().getParcelable("init_params");
        dirViewModel = new DirViewModel(new FileSystemFacade(activity));
        dirViewModel.state.dirUri = params.dirPath;
        // Launchers must be registered during onCreate; registering after the fragment is started
        // throws IllegalStateException.
        chooseDir = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new ResultHandler(this, 0));
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackHandler(this, 0));
        // The write permission is requested only below API 29 and only when it is not already
        // granted; from API 29 on it is never requested here.
        if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            storagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        InitParams params = requireArguments().getParcelable("init_params");
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels; at density 2.0 that is 32 px. The bottom padding is 0, and the
        // folder row later uses half the value, 16 px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, 0);
        EditText url = new EditText(requireContext());
        url.setHint("Link");
        url.setText(params.url);
        EditText fileName = new EditText(requireContext());
        fileName.setHint("File name");
        fileName.setText(params.fileName);
        TextView folder = new TextView(requireContext());
        folder.setPadding(0, pad / 2, 0, pad / 2);
        // String.valueOf turns a null folder into the text "null".
        folder.setText(String.valueOf(dirViewModel.state.dirUri));
        folder.setOnClickListener(v -> chooseDir.launch(dirViewModel.state.dirUri));
        // Keeps the folder label in sync once the picker result changes the state.
        dirViewModel.state.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                folder.setText(String.valueOf(dirViewModel.state.dirUri));
            }
        });
        layout.addView(url);
        layout.addView(fileName);
        layout.addView(folder);
        return new AlertDialog.Builder(requireActivity())
                .setTitle(params.description)
                .setView(layout)
                .setPositiveButton("Download", (d, which) -> {
                    DownloadInfo info = new DownloadInfo();
                    // Link and name are read when the button is clicked, with surrounding
                    // whitespace trimmed.
                    info.url = url.getText().toString().trim();
                    info.fileName = fileName.getText().toString().trim();
                    info.description = params.description;
                    info.dirPath = dirViewModel.state.dirUri;
                    info.referer = params.referer;
                    info.mediaId = params.mediaId;
                    // Boolean.TRUE.equals treats a null flag as false.
                    info.unmeteredOnly = Boolean.TRUE.equals(params.unmeteredOnly);
                    // The default folder is written only when a folder is set and it differs from
                    // the one the dialog opened with; an unchanged folder causes no write.
                    if (dirViewModel.state.dirUri != null && !dirViewModel.state.dirUri.equals(params.dirPath)) {
                        StorageSettings.get(activity).setDownloadDir(dirViewModel.state.dirUri);
                    }
                    RequestManager manager = RequestManager.getInstance(activity);
                    // Enqueued off the main thread; the dialog neither waits for the result nor
                    // reports it.
                    Schedulers.io().scheduleDirect(() -> manager.enqueue(info));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes anything still held when the dialog is destroyed.
        disposables.clear();
    }
}
