/*
 * Builds a Cast queue item from a media item's title, its optional poster and a link. It then
 * either appends the item to the remote queue or loads it as a new queue, depending on the saved
 * cast prefs. Nothing is sent unless a connected cast session exists.
 */
package app.listeners;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import cast.CastPrefs;
import media.MediaItem2;
import timber.log.Timber;

/** Queues a picked link of a media item on the connected cast device. */
public final class QueuePopup {
    /**
     * A single shared instance, so callers reach the method through QueuePopup.Companion.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** Appends link to the cast queue, or plays it when the queue is empty or detached. */
        public void showQueuePopup(Context context, MediaItem2 media, String link) {
            CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            // A session that exists but is not connected is treated as no session, so client is
            // null in both cases and the early return covers both.
            RemoteMediaClient client = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
            if (client == null) {
                Timber.tag("QueuePopup").i("showQueuePopup(): not connected to a cast device");
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            // The poster is optional; with a null path the metadata carries only the title.
            if (media.getPosterPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
            }
            // The link itself serves as the content id; STREAM_TYPE_BUFFERED marks it as
            // fixed-length content rather than a live stream.
            MediaInfo info = new MediaInfo.Builder(link).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
            MediaQueueItem item = new MediaQueueItem.Builder(info).setAutoplay(true).build();
            CastPrefs prefs = CastPrefs.getInstance(context);
            // The item is appended only when the prefs are not detached and report a non-zero
            // count; otherwise queueLoad replaces the remote queue with this single item, with
            // start index 0 and repeat mode 0.
            if (!prefs.detached && prefs.getCount() != 0) {
                client.queueAppendItem(item, null);
            } else {
                client.queueLoad(new MediaQueueItem[]{item}, 0, 0, null);
            }
        }
    }
}
