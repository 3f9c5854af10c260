/*
 * Builds its layout in code: a swipe-to-refresh area hosting FileManagerFragment and, when
 * choosing a folder, an OK button. The view model starts in the last folder chosen, or in external
 * storage, and calls reload whenever its folder changes. reload lists the folder on an IO thread
 * and passes the result through CallbackHandler and CallbackAdapter. The first reload comes from
 * the fragment once its adapter exists, not from onCreate.
 */
package com.weltefen.am.ui.downloadmanager.ui.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weltefen.am.ui.downloadmanager.ui.filemanager.adapter.FileManagerAdapter;

import java.io.File;

import alerts.ErrorDialog;
import app.callbacks2.CallbackAdapter;
import app.handlers.CallbackHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Browses the device's folders (extra "mode": 0 picks a file, 1 a folder; the result's data is the
 * chosen Uri). Rows are handled by ClickDispatcher2 kind 2; in folder mode a button returns the
 * folder shown.
 */
public class FileManagerDialog extends AppCompatActivity implements FileManagerAdapter.ClickListener {
    /**
     * Holds the swipe layout created in onCreate.
     */
    public static final class Binding {
        public SwipeRefreshLayout swipeRefreshLayout;
    }

    public final Binding binding = new Binding();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public FileManagerViewModel viewModel;
    public FileManagerFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String last = PreferenceManager.getDefaultSharedPreferences(this).getString("file_manager_last_dir", null);
        File start = last != null ? new File(last) : Environment.getExternalStorageDirectory();
        // Without the extra, the mode is 1, which chooses a folder.
        viewModel = new FileManagerViewModel(new FileManagerViewModel.Config(getIntent().getIntExtra("mode", 1)), start);
        viewModel.onChanged = this::reload;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        binding.swipeRefreshLayout = new SwipeRefreshLayout(this);
        binding.swipeRefreshLayout.setOnRefreshListener(this::reload);
        FrameLayout container = new FrameLayout(this);
        // The fragment transaction needs a container with an id, so one is generated.
        container.setId(View.generateViewId());
        binding.swipeRefreshLayout.addView(container);
        // Width match-parent and height 0 with weight 1, so the list takes the space left above
        // the optional button.
        layout.addView(binding.swipeRefreshLayout, new LinearLayout.LayoutParams(-1, 0, 1));
        if (viewModel.config.mode == 1) {
            Button select = new Button(this);
            select.setText(android.R.string.ok);
            select.setOnClickListener(v -> {
                // The returned folder is also saved so the next opening starts there.
                saveCurrentDir();
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(viewModel.currentDir)));
                finish();
            });
            layout.addView(select);
        }
        setContentView(layout);
        fragment = new FileManagerFragment();
        // commit is asynchronous, so the fragment's view, and with it the first reload, comes
        // after onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
    }

    /** Lists the current folder again; ClickDispatcher2 changes folders before calling this. */
    public void reload() {
        setTitle(viewModel.currentDir.getPath());
        // The listing runs on an IO thread and arrives on the main thread; the disposable is kept
        // so onDestroy can cancel a listing still running.
        disposables.add(Single.fromCallable(viewModel::list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new CallbackHandler(this, 0))
                .subscribe(new CallbackAdapter(fragment, 3), e -> showError((Throwable) e)));
    }

    public void permissionDenied() {
        Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
    }

    public void showError(Throwable e) {
        // A null message shows as the text "null" through String.valueOf.
        ErrorDialog.newInstance("Error", String.valueOf(e.getMessage()), 0, getString(android.R.string.ok), null, true)
                .show(getSupportFragmentManager(), "error_dialog");
    }

    public void saveCurrentDir() {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("file_manager_last_dir", viewModel.currentDir.getPath()).apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending listings keeps their results from reaching a destroyed screen.
        disposables.clear();
    }
}
