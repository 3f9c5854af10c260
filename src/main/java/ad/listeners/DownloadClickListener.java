/*
 * Handles a click that starts an app update. In update mode 1 it builds an APK download request
 * and enqueues it; otherwise it opens an update link with an ACTION_VIEW intent. The request's
 * config starts from a copy of a shared DownloadDefaults template. It then gets the target file,
 * how that file is exposed, install flags, a dispatcher and the update URL. Progress goes to
 * ApkDownloadProgress, built from the activity and views given to the constructor.
 */
package ad.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weltefen.am.R;
import com.weltefen.am.ui.base.BaseActivity;

import java.io.File;
import java.io.IOException;

import downloader.DialogDismissClickListener;
import downloader.DownloadDefaults;
import downloader.DownloadRequest;
import downloader.Downloader;

public final class DownloadClickListener implements View.OnClickListener {
    /**
     * The activity and views captured at construction are passed on each click to
     * ApkDownloadProgress. The activity also supplies settings, preferences and strings.
     */
    public final BaseActivity activity;
    public final TextView statusText;
    public final LinearLayout containerLayout;
    public final LinearLayout errorLayout;
    public final LinearLayout buttonLayout;
    public final ProgressBar progressBar;

    public DownloadClickListener(final BaseActivity activity, final TextView statusText,
                                 final LinearLayout containerLayout, final LinearLayout errorLayout,
                                 final LinearLayout buttonLayout, final ProgressBar progressBar) {
        this.activity = activity;
        this.statusText = statusText;
        this.containerLayout = containerLayout;
        this.errorLayout = errorLayout;
        this.buttonLayout = buttonLayout;
        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(final View view) {
        final BaseActivity activity = this.activity;
        final TextView statusText = this.statusText;
        final LinearLayout containerLayout = this.containerLayout;
        final LinearLayout errorLayout = this.errorLayout;
        final LinearLayout buttonLayout = this.buttonLayout;
        final ProgressBar progressBar = this.progressBar;
        // Mode 1 downloads inside the app. The file name joins the app name, the latest version
        // with all whitespace removed, and .apk, so name App with version "2.1 beta" gives
        // App2.1beta.apk.
        if (activity.settingsManager.getSettings().getUpdateMode() == 1) {
            //now download apk
            String apk_name = activity.settingsManager.getSettings().getAppName()
                    + activity.settingsManager.getSettings().getLatestVersion().replaceAll("\\s+", "") + ".apk";
            // The instance returned by getInstance is discarded; the call only has to run before
            // the static Downloader.appContext is read on the next line.
            Downloader.getInstance(activity).getClass();
            Context context = Downloader.appContext;
            DownloadRequest downloadDialog = new DownloadRequest<>();
            DownloadDefaults bridge = DownloadDefaults.INSTANCE;
            DialogDismissClickListener template;
            // The shared template is built at most once under the DownloadDefaults lock. Each
            // click works on the object clone returns, so the settings below land on that object
            // and not on bridge.template.
            synchronized (bridge) {
                if (bridge.template == null) {
                    bridge.initTemplate();
                }
                template = bridge.template.clone();
            }
            downloadDialog.config = template;
            // The config's context field refers to the application rather than to this activity.
            template.context = context.getApplicationContext();
            // The folder comes from the "cache" preference, falling back to the public Downloads
            // directory when that key is unset.
            File localDownloadFile = new File(activity.sharedPreferences.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), apk_name);
            // When the target file can't be created, the file settings are skipped
            fileSetup:
            {
                // An existing file is reused as it is; only a missing one is created, after any
                // missing parent folders.
                if (!localDownloadFile.exists()) {
                    try {
                        File parentFile = localDownloadFile.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        localDownloadFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        DownloadDefaults.INSTANCE.getClass();
                        break fileSetup;
                    }
                }
                downloadDialog.config.file = localDownloadFile;
                downloadDialog.config.providerAuthority = "";
                String downloadedFolderPath = localDownloadFile.getAbsolutePath();
                String potentialProvider = downloadDialog.config.providerAuthority;
                Context currentContext = downloadDialog.config.context;
                File fileProvider = new File(currentContext.getCacheDir(), "download");
                if (!fileProvider.exists()) {
                    fileProvider.mkdirs();
                }
                // The download folder in the app cache directory is created first so its path can
                // serve as a prefix. A target under it is marked internal; any other path, with
                // the empty authority set above, is marked external without a FileProvider.
                if (downloadedFolderPath.startsWith(fileProvider.getAbsolutePath())) {
                    downloadDialog.config.externalFile = false;
                } else if (TextUtils.isEmpty(potentialProvider)) {
                    downloadDialog.config.setUseFileProvider(false);
                    downloadDialog.config.externalFile = true;
                } else {
                    downloadDialog.config.setUseFileProvider(true);
                    downloadDialog.config.externalFile = true;
                }
            }

            DialogDismissClickListener constructionBuilder = downloadDialog.config;
            // The APK is set to install automatically and the download is not silent. These
            // settings apply whether or not the file setup above completed.
            constructionBuilder.autoInstall = true;
            constructionBuilder.silent = false;
            constructionBuilder.dispatcher = new MultiModeDispatcher(0);
            String downloadLink = activity.settingsManager.getSettings().getUpdateUrl();
            downloadDialog.config.url = downloadLink;
            downloadDialog.enqueue(new ApkDownloadProgress(activity, statusText, containerLayout,
                    errorLayout, buttonLayout, progressBar));
        } else if (activity.settingsManager.getSettings().getUpdateUrl() != null && !activity.settingsManager.getSettings().getUpdateUrl().isEmpty()) {
            // Other modes open the configured update URL when it is non-null and non-empty.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.settingsManager.getSettings().getUpdateUrl())));
        } else {
            // With no update URL, the link held in the yobex string resource is opened instead.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.yobex))));
        }
    }
}
