/*
 * Observes a MediaItem2 and, once a non-null one arrives, passes it to ViewUtils.downloadLink
 * along with the row item's stored URL and the outer holder's settings. startDownload does the
 * same for an explicit DownloadInfo and URL.
 */
package app.equality;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.util2.ViewUtils;
import media.MediaItem2;
import models.DownloadInfo;

/** The looked-up title of a downloaded row: its stored file is downloaded again when picked. */
public final class DownloadHandler implements Observer<MediaItem2> {
    public final EqualityHolder.EqualityViewHolder viewHolder;
    /**
     * Refers to the same holder as viewHolder.
     */
    public final EqualityHolder.EqualityViewHolder host;
    public final Context context;
    public final KeyedItem item;

    public DownloadHandler(EqualityHolder.EqualityViewHolder viewHolder, Context context, KeyedItem item) {
        this.viewHolder = viewHolder;
        this.host = viewHolder;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onChanged(MediaItem2 media) {
        // Null emissions are ignored, so nothing is downloaded until a lookup result arrives.
        if (media != null) {
            ViewUtils.downloadLink(context, item.header.url, media, viewHolder.outer.settingsManager);
        }
    }

    public void startDownload(DownloadInfo info, String url) {
        ViewUtils.downloadLink(context, url, info, viewHolder.outer.settingsManager);
    }
}
