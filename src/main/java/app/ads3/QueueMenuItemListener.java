/*
 * Handles a cast popup-menu choice for one movie by wrapping its MediaInfo in an autoplaying queue
 * item. That item is loaded, inserted or appended on the RemoteMediaClient depending on the local
 * CastPrefs queue state. After the queue step, play-now opens ExpandedControlsActivity, the
 * web-caster item hands off to ViewUtils.castToWebCaster, and a toast confirms play-next or
 * add-to-queue. Menu ids a branch does not accept return false before any of these follow-up
 * steps.
 */
package app.ads3;

import app.ads3.ConstantsHolder.AdErrorTag;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.util2.ViewUtils;
import cast.CastPrefs;
import app.cast.utils.CastUtils;
import media.MediaItem2;

public final class QueueMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaInfo mediaInfo;
    public final MediaItem2 movie;
    public final RemoteMediaClient mediaClient;
    public final String title;
    public final AdErrorTag adErrorTag;

    public QueueMenuItemListener(AdErrorTag adErrorTag, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, String str, MediaItem2 mediaItem2) {
        this.adErrorTag = adErrorTag;
        this.mediaInfo = mediaInfo;
        this.mediaClient = remoteMediaClient;
        this.title = str;
        this.movie = mediaItem2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String str = null;
        CastPrefs instance = CastPrefs.getInstance(this.adErrorTag.constants.context);
        // setPreloadTime(2.0) asks the receiver to start loading this item 2 seconds before the
        // previous one ends; autoplay makes it start playing when reached.
        MediaQueueItem build = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItemArr = {build};
        Context context = this.adErrorTag.constants.context;
        // With a detached local queue that holds items, the whole queue is rebuilt with the new
        // item and reloaded from index getCount(), the slot just past the stored items. For
        // example, with 3 stored items playback starts at index 3. Play-next is refused in this
        // branch, and no toast is set.
        if (instance.detached && instance.getCount() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            this.mediaClient.queueLoad(CastUtils.rebuildQueueAndAppend(instance.items, build), instance.getCount(), 0, null);
        } else if (instance.getCount() == 0) {
            // With nothing queued, any menu id loads the single item as the whole queue starting
            // at index 0, including the web-caster id.
            this.mediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
        } else {
            // getCurrentItemId yields an item id, not a position. Play-now uses it as the
            // insert-before id, so the new item goes ahead of the current one and starts playing.
            int currentIndex = instance.getCurrentItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                this.mediaClient.queueInsertAndPlayItem(build, currentIndex, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // Although named nextIndex, this is the current item's position. If the current
                // item is last (position 4 of 5 items), appending puts the new item right after
                // it. Otherwise queueInsertItems gets the value from d_2.d as its insert-before
                // id.
                int nextIndex = instance.getPositionByItemId(currentIndex);
                if (nextIndex == instance.getCount() - 1) {
                    this.mediaClient.queueAppendItem(build, null);
                } else {
                    this.mediaClient.queueInsertItems(mediaQueueItemArr, androidx.appcompat.widget.d_2.d(nextIndex, 1, instance), null);
                }
                str = context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                this.mediaClient.queueAppendItem(build, null);
                str = context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Play-now opens the expanded controls in every branch that reaches this point, including
        // the detached and empty-queue loads.
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // The web-caster id reaches here only through the empty-queue branch; the other two
        // branches return false for it earlier.
        if (menuItem.getItemId() == R.id.action_play_web_caster) {
            ViewUtils.castToWebCaster(context, this.title, this.movie, this.adErrorTag.constants.settings);
        }
        // Only play-next and add-to-queue in the attached branch set a message, so every other
        // path shows no toast. Duration 0 is Toast.LENGTH_SHORT.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(context, str, 0).show();
        }
        return true;
    }
}
