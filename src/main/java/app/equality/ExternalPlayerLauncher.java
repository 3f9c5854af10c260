/*
 * Plays or downloads a saved item's link using the settings the launcher was built with. playLink
 * hands off to ViewUtils.launch, while downloadLink queues a request with the system
 * DownloadManager. Holder lets inner code reach this launcher through outer.
 */
package app.equality;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import app.util2.ViewUtils;
import models.DownloadInfo;
import settings.AdSettings;

/**
 * Plays or downloads the link of a saved item; the dialogs of app.equality open external players
 * with its settings (holder.outer.settingsManager).
 */
public final class ExternalPlayerLauncher {
    public final Context context;
    public final AdSettings settingsManager;
    public final Holder holder = new Holder();

    public final class Holder {
        public final ExternalPlayerLauncher outer = ExternalPlayerLauncher.this;
    }

    public ExternalPlayerLauncher(Context context, AdSettings settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    public void playLink(DownloadInfo item, String url) {
        ViewUtils.launch(context, url, item, settingsManager);
    }

    public void downloadLink(DownloadInfo item, String url) {
        // The request is titled with the item's title, keeps its notification after completion,
        // and saves into the app's external Downloads folder under the URL's last path segment;
        // for example, a link ending in /files/video.mp4 is saved as video.mp4.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(item.getTitle())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, Uri.parse(url).getLastPathSegment());
        // The user agent from the settings is sent with the download request.
        request.addRequestHeader("User-Agent", settingsManager.getSettings().getUserAgent());
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
