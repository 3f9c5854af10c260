package app.download;

import android.content.Context;
import android.content.Intent;

import com.weltefen.am.ui.downloadmanager.service.DownloadService;

import entity.DownloadInfo;

/**
 * Hands a download to DownloadService, which keeps the app running while it is fetched.
 */
public final class DownloadHelper {
    /**
     * Only the id goes in the intent, so the row must already be stored; enqueue writes it before
     * calling this.
     */
    public static void start(Context context, DownloadInfo info) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(DownloadService.ACTION_RUN);
        intent.putExtra("id", info.id);
        context.startService(intent);
    }
}
