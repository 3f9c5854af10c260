/*
 * Shows download progress in a text view and progress bar, then hands the finished package to the
 * system installer. A download observer calls onProgress repeatedly, while installApk runs once at
 * the end and closes the activity's task, so it is the last step. The three panels are stored but
 * not read here.
 */
package ad.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.weltefen.am.ui.base.BaseActivity;

import download.RecommendedObserver;

import java.io.File;
import java.util.Locale;
import timber.log.Timber;


public final class ApkDownloadProgress extends RecommendedObserver {
    public final BaseActivity activity;
    public final LinearLayout firstPanel;
    public final ProgressBar progressBar;
    public final LinearLayout secondPanel;
    public final TextView statusText;
    public final LinearLayout thirdPanel;

    public ApkDownloadProgress(BaseActivity baseActivity, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2,
                               LinearLayout linearLayout3, ProgressBar progressBar) {
        this.activity = baseActivity;
        this.statusText = textView;
        this.firstPanel = linearLayout;
        this.secondPanel = linearLayout2;
        this.thirdPanel = linearLayout3;
        this.progressBar = progressBar;
    }

    @Override
    public final void onProgress(String url, long currentSize, long totalSize, long time) {
        StringBuilder sb = new StringBuilder();
        sb.append("Downloaded:");
        // Uses the largest binary unit the size stays under: 1536 bytes gives 1.5KB, 5242880 gives
        // 5.0MB, and a negative size prints nothing after the label. Time is treated as
        // milliseconds and truncated, so 2500 shows 2s.
        sb.append(currentSize < 0L ? ""
                : currentSize < 1024L ? String.format(Locale.getDefault(), "%.1fB", Double.valueOf(currentSize))
                : currentSize < 1048576L ? String.format(Locale.getDefault(), "%.1fKB", Double.valueOf(currentSize / 1024.0))
                : currentSize < 1073741824L ? String.format(Locale.getDefault(), "%.1fMB", Double.valueOf(currentSize / 1.048576E06))
                : String.format(Locale.getDefault(), "%.1fGB", Double.valueOf(currentSize / 1.073741824E09)))
                .append(" Total Time :").append(time / 1000L).append("s");
        statusText.setText(sb.toString());
        // Truncated percent: 512 of 2048 gives 25. A total of 0 makes the float division NaN or
        // Infinity, which the cast turns into 0 or Integer.MAX_VALUE.
        progressBar.setProgress((int) ((((float) currentSize) / ((float) totalSize)) * 100.0f));
        Object[] objArr = new Object[0];
        Timber.i(" progress:" + currentSize + " url:" + url, objArr);
    }

    public final boolean installApk(Uri uri) {
        statusText.setText("Completed");
        progressBar.setProgress(100);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        // FLAG_ACTIVITY_NEW_TASK, then FLAG_GRANT_READ_URI_PERMISSION so the installer can read
        // the content URI built below.
        intent.addFlags(268435456);
        intent.addFlags(1);
        activity.startActivity(intent.setDataAndType(FileProvider.getUriForFile(this.activity, "com.weltefen.am.provider", new File(uri.getPath())), "application/vnd.android.package-archive"));
        this.activity.finishAffinity();
        return false;
    }
}
