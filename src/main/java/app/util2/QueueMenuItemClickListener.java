/*
 * Handles the popup menu that sends a media item to a Cast receiver. One queue item is built from
 * mediaInfo, set to autoplay with a 2-second preload. CastPrefs then picks the path: when detached
 * with saved items, the saved items and the new one are reloaded together. When the queue is
 * empty, a one-item queue is loaded. Otherwise the item is inserted to play now, inserted after
 * the current item, or appended. After that, play-now opens the expanded controls, the web-caster
 * entry goes to ViewUtils, and a toast confirms additions to the queue.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.d_2;
import androidx.appcompat.widget.PopupMenu;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import cast.CastPrefs;
import app.cast.utils.CastUtils;
import media.MediaItem2;

public final class QueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;
    public final String contentUrl;
    public final MediaItem2 webCaster;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String toastText = null;
        MediaInfo mediaInfo = this.mediaInfo;
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        Context context = this.context;
        CastPrefs castPreferences = CastPrefs.getInstance(context);
        MediaQueueItem queueItem = (new MediaQueueItem.Builder(mediaInfo)).setAutoplay(true).setPreloadTime(2.0D).build();

        MediaQueueItem[] mediaQueueItem = new MediaQueueItem[]{queueItem};
        MediaQueueItem[] reorder ;

        // Detached with saved items: only play-now and add-to-queue are handled, and both reload
        // the rebuilt queue starting at index getCount().
        if (castPreferences.detached && castPreferences.getCount() > 0) {
            if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {

                reorder = CastUtils.rebuildQueueAndAppend(castPreferences.items, queueItem);
                remoteMediaClient.queueLoad(reorder, (Integer) castPreferences.getCount(), 0, null);
            } else {

                return false;
            }
        } else {
            // With an empty queue, every menu choice loads the item as a fresh one-item queue
            // starting at index 0, and no toast text is set.
            if (castPreferences.getCount() == 0) {

                remoteMediaClient.queueLoad(mediaQueueItem, 0, 0, null);
            } else {

                // This holds the current item id. queueInsertAndPlayItem takes the id of the item
                // to insert before, so play-now places the new item ahead of the current one and
                // starts it.
                int currentItemPosition = castPreferences.getCurrentItemId();
                if (item.getItemId() == R.id.action_play_now) {

                    remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemPosition, null);

                } else {

                    if (item.getItemId() == R.id.action_play_next) {

                        // Turns the current item id into its queue index; if that index is the
                        // last one, the item is simply appended.
                        int nextItemPosition = castPreferences.getPositionByItemId(currentItemPosition);
                        if (nextItemPosition == castPreferences.getCount() - 1) {

                            remoteMediaClient.queueAppendItem(queueItem, null);
                        } else {

                            remoteMediaClient.queueInsertItems(mediaQueueItem, d_2.d(nextItemPosition, 1, castPreferences), null);
                        }

                        toastText = context.getString(R.string.queue_item_added_to_play_next);

                    } else {

                        // Any other id returns false, which leaves the click unhandled; the toast
                        // and activity steps below are skipped.
                        if (item.getItemId() != R.id.action_add_to_queue) {

                            return false;

                        }

                        remoteMediaClient.queueAppendItem(queueItem, null);
                        toastText = context.getString(R.string.queue_item_added_to_queue);

                    }

                }
            }
        }

        if (item.getItemId() == R.id.action_play_now)
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));

        // Only reached with an empty queue, because the other branches return false for this id;
        // by then the one-item queueLoad has already run.
        if (item.getItemId() == R.id.action_play_web_caster)
            ViewUtils.castToWebCaster(context, webCaster, null, contentUrl);

        // toastText stays null on the load paths, so those show no toast; 0 is Toast.LENGTH_SHORT.
        if (!TextUtils.isEmpty(toastText))
            Toast.makeText(context, toastText, 0).show();

        return true;
    }

    public QueueMenuItemClickListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, String contentUrl, MediaItem2 webCaster) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
        this.contentUrl = contentUrl;
        this.webCaster = webCaster;
    }
}
