/*
 * Handles the play-now, play-next and add-to-queue popup menu choices for one media item on a Cast
 * receiver. It wraps the stored MediaInfo in an autoplay queue item, reads the local queue state
 * from CastPrefs, and picks a RemoteMediaClient call from that state and the chosen menu id. Play
 * now then opens ExpandedControlsActivity, and play next or add to queue shows a short toast when
 * an existing attached queue was edited. Both switch branches carry the same logic, so the action
 * value does not change the result. Menu ids not handled in a given state return false, so the
 * popup treats the click as unhandled.
 */
package app.equality;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;


import com.weltefen.am.R;
import com.weltefen.am.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import cast.CastPrefs;
import app.cast.utils.CastUtils;
import androidx.appcompat.widget.PopupMenu;

public final class QueueMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final int action;
    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Stays null unless the attached, non-empty branch sets a message, so the toast below is
        // skipped after a full queue load.
        String s = null;
        switch (action) {
            case 0:
                RemoteMediaClient remoteMediaClient1 = remoteMediaClient;
                Context context1 = context;
                CastPrefs castPrefs = CastPrefs.getInstance(context1);
                // The single-element array is used for queueLoad and queueInsertItems, which take
                // arrays, while the append and insert-and-play calls take the item itself.
                MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
                MediaQueueItem queueItems[] = {
                    mediaQueueItem
                };
                // In the detached case with stored items, the array that
                // CastUtils.rebuildQueueAndAppend builds from the saved items and the new one is
                // loaded, with the start index set to the stored count; for example, 3 saved items
                // give start index 3. Play next is not handled in this state and returns false.
                if (castPrefs.detached && castPrefs.getCount() > 0) {
                    if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient1.queueLoad(CastUtils.rebuildQueueAndAppend(castPrefs.items, mediaQueueItem), castPrefs.getCount(), 0, null);
                    } else {
                        return false;
                    }
                } else if (castPrefs.getCount() == 0) {
                    remoteMediaClient1.queueLoad(queueItems, 0, 0, null);
                } else {
                    // getCurrentItemId returns an item id, not an index, and
                    // queueInsertAndPlayItem takes it as the id of the item to insert before.
                    int currentItemPosition = castPrefs.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient1.queueInsertAndPlayItem(mediaQueueItem, currentItemPosition, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        // The id is turned into a position. If the current item is last (for
                        // example, position 4 of 5), the new item is appended; otherwise it is
                        // inserted at a point computed from that position.
                        int j = castPrefs.getPositionByItemId(currentItemPosition);
                        if (j == castPrefs.getCount() - 1) {
                            remoteMediaClient1.queueAppendItem(mediaQueueItem, null);
                        } else {
                            remoteMediaClient1.queueInsertItems(queueItems, androidx.appcompat.widget.d_2.d(j, 1, castPrefs), null);
                        }
                        s = context1.getString(R.string.queue_item_added_to_play_next);
                    } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient1.queueAppendItem(mediaQueueItem, null);
                        s = context1.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                // Runs only after a queue call was issued, because every unhandled id has already
                // returned false above.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context1.startActivity(new Intent(context1, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(s)) {
                    // The duration value 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context1, s, 0).show();
                }
                return true;

            default:
                RemoteMediaClient remoteMediaClient2 = remoteMediaClient;
                Context context2 = context;
                CastPrefs castPrefs2 = CastPrefs.getInstance(context2);
                MediaQueueItem mediaQueueItem2 = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
                MediaQueueItem queueItems2[] = {
                    mediaQueueItem2
                };
                if (castPrefs2.detached && castPrefs2.getCount() > 0) {
                    if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient2.queueLoad(CastUtils.rebuildQueueAndAppend(castPrefs2.items, mediaQueueItem2), castPrefs2.getCount(), 0, null);
                    } else {
                        return false;
                    }
                } else if (castPrefs2.getCount() == 0) {
                    remoteMediaClient2.queueLoad(queueItems2, 0, 0, null);
                } else {
                    int currentItemPosition2 = castPrefs2.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient2.queueInsertAndPlayItem(mediaQueueItem2, currentItemPosition2, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int i1 = castPrefs2.getPositionByItemId(currentItemPosition2);
                        if (i1 == castPrefs2.getCount() - 1) {
                            remoteMediaClient2.queueAppendItem(mediaQueueItem2, null);
                        } else {
                            remoteMediaClient2.queueInsertItems(queueItems2, androidx.appcompat.widget.d_2.d(i1, 1, castPrefs2), null);
                        }
                        s = context2.getString(R.string.queue_item_added_to_play_next);
                    } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient2.queueAppendItem(mediaQueueItem2, null);
                        s = context2.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }

                if (menuItem.getItemId() == R.id.action_play_now) {
                    context2.startActivity(new Intent(context2, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(s)) {
                    Toast.makeText(context2, s, 0).show();
                }
                return true;
        }
    }

    public QueueMenuItemListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, int action) {
        this.action = action;
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }
}
