/*
 * One class acts as four unrelated callbacks, and which stored objects matter depends on the
 * interface method that runs and, for menu clicks, on `type`. `onItemSelected` closes the chooser
 * dialog and plays the chosen video of a media item in one of three ways: an embed page, link
 * resolution behind a progress dialog, or direct playback. `onMenuItemClick` puts a media item
 * into the Cast queue, loading, rebuilding or editing the remote queue. The caller must pass the
 * constructor the objects that the registered role casts to.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.player.activities.EmbedActivity;
import com.weltefen.am.ui.player.cast.ExpandedControlsActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;

import app.adapters.ServerListAdapter;
import cast.CastPrefs;
import app.cast.utils.CastUtils;
import app.media.StreamItem;
import app.player.binding.PlayerBinding;
import app.dialog.LoadingDialog;
import playback.MoviePlayerState;
import app.player.callbacks.DismissDialogListener;
import app.player.callbacks.QualityLoadListener;
import media.MediaItem2;
import androidx.appcompat.widget.PopupMenu;

/**
 * Each method casts `context`, `info` and `payload` without checking, so a callback built for one
 * role fails with ClassCastException if used in another.
 */
public final class ActionCallback implements PopupMenu.OnMenuItemClickListener,
ServerListAdapter.OnItemSelected,
com.applovin.impl.mediation.debugger.ui.d.d_2.a_2,
ListenerSet.Event {
    /**
     * Read only by `onMenuItemClick`: 0 selects the DetailsFragment branch and any other value
     * selects the AdPresenter branch.
     */
    public final int type;
    /**
     * Cast to EasyPlexMainPlayer in `onItemSelected`, to an EventTime in `invoke`, and to a
     * DetailsFragment or AdPresenter callback in `onMenuItemClick`.
     */
    public final Object context;
    /**
     * Holds the chooser Dialog for `onItemSelected`, the MediaInfo to queue for `onMenuItemClick`,
     * and a List for `onClick`.
     */
    public final Object info;
    /**
     * Holds a MediaItem2 for `onItemSelected` and the RemoteMediaClient that receives queue
     * commands for `onMenuItemClick`.
     */
    public final Object payload;

    @Override
    public final void onItemSelected(int n) {
        // `n` indexes `getVideos()` of the media item, and an index outside that list throws.
        EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer)this.context;
        Dialog dialog = (Dialog)this.info;
        MediaItem2 mediaItem2 = (MediaItem2)this.payload;
        // The dialog is dismissed before branching, so it closes on every path, including the ones
        // that launch another activity.
        dialog.dismiss();
        // An embed value of 1 sends only the raw link to EmbedActivity under the extra "link", and
        // no player state is touched.
        if (mediaItem2.getVideos().get(n).getEmbed() == 1) {
            Intent intent = new Intent((Context)easyPlexMainPlayer, EmbedActivity.class);
            intent.putExtra("link", mediaItem2.getVideos().get(n).getLink());
            easyPlexMainPlayer.startActivity(intent);
        } else if (mediaItem2.getVideos().get(n).getSupportedHosts() == 1) {
            // A new LoadingDialog is made on each selection, so a listener left from an earlier
            // selection is not reused.
            easyPlexMainPlayer.subtitleFetcher = new LoadingDialog(easyPlexMainPlayer);
            // Runs only when the settings carry a non-null resolver key.
            if (easyPlexMainPlayer.settingsManager.getSettings().getResolverKey() != null) {
                androidx.compose.ui.platform.s_2.j(easyPlexMainPlayer.settingsManager);
            }
            // `setCancelable(false)` means back presses do not close it, so only the negative
            // button (-2, BUTTON_NEGATIVE) wired below closes it, through DismissDialogListener.
            easyPlexMainPlayer.progressDialog = new ProgressDialog(easyPlexMainPlayer, R.style.AlertDialogStyle2);
            easyPlexMainPlayer.progressDialog.setCancelable(false);
            // The listener must be attached before `load` is called below so the result reaches
            // QualityLoadListener, which carries the media item and the chosen index.
            easyPlexMainPlayer.subtitleFetcher.listener = new QualityLoadListener(easyPlexMainPlayer, mediaItem2, n);
            easyPlexMainPlayer.progressDialog.setMessage((CharSequence)"\u064a\u0631\u062c\u0649 \u0627\u0644\u0625\u0646\u062a\u0638\u0627\u0631....");
            easyPlexMainPlayer.progressDialog.setButton(-2, (CharSequence)"\u0627\u0644\u063a\u0627\u0621", new DismissDialogListener(easyPlexMainPlayer));
            easyPlexMainPlayer.progressDialog.show();
            // The link goes through `cleanUrl` before it is loaded.
            String string = EasyPlexMainPlayer.cleanUrl(mediaItem2.getVideos().get(n).getLink());
            easyPlexMainPlayer.subtitleFetcher.load(string);
        } else {
            // Builds the StreamItem in place, stores it in `playbackRequest` and starts playback.
            // The media id is passed twice as a string, and the intro and outro skip values come
            // from the player state, which must be a MoviePlayerState.
            easyPlexMainPlayer.startPlayback(easyPlexMainPlayer.playbackRequest = StreamItem.create(String.valueOf(mediaItem2.getId()), String.valueOf(mediaItem2.getId()), mediaItem2.getVideos().get(n).getServer(), "0", mediaItem2.getTitle(), mediaItem2.getVideos().get(n).getLink(), mediaItem2.getExternalId(), null, null, null, null, null, null, null, null, null, null, mediaItem2.getVideos().get(n).getStreamType(), mediaItem2.getPosterPath(), mediaItem2.getGenre(), ((MoviePlayerState) easyPlexMainPlayer.getPlayerState()).introSkip.get(), ((MoviePlayerState) easyPlexMainPlayer.getPlayerState()).outroSkip.get(), easyPlexMainPlayer.selectedUrl, null, mediaItem2.getVoteAverage(), mediaItem2.getVideos().get(n).getDrmUuid(), mediaItem2.getVideos().get(n).getDrmLicenseUri(), mediaItem2.getVideos().get(n).getDrm()));
        }
    }

    /**
     * Delivers a DRM-keys-loaded event to each AnalyticsListener in the set, using `context` as
     * the event time.
     */
    @Override
    public final void invoke(Object object) {
        ((AnalyticsListener) object).onDrmKeysLoaded((AnalyticsListener.EventTime) this.context);
    }

    /**
     * Returns false for a menu id that the current queue state does not support, without sending
     * anything to the receiver; every other path returns true.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Remains null on the load and play-now paths, so a toast only appears after play-next or
        // add-to-queue.
        String message = null;
        boolean handled = false;
        switch (this.type) {
            case 0: {
                DetailsFragment.DetailsFavoriteCallback callback = (DetailsFragment.DetailsFavoriteCallback)this.context;
                MediaInfo mediaInfo = (MediaInfo)this.info;
                RemoteMediaClient client = (RemoteMediaClient)this.payload;
                DetailsFragment fragment = callback.fragment;
                CastPrefs castQueue = CastPrefs.getInstance(fragment.context);
                // The new item autoplays and is preloaded 2 seconds before the previous item ends.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] queueItems = {queueItem};
                boolean needsRebuild = castQueue.detached;
                Context fragmentContext = fragment.context;
                // A detached local queue that still holds items must be reloaded in full. Only
                // play-now and add-to-queue are accepted here, and play-next returns false. The
                // start index is the stored count: with 3 stored items it is 3, the position just
                // past them.
                if (needsRebuild && castQueue.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return handled;
                    }
                    client.queueLoad(CastUtils.rebuildQueueAndAppend(castQueue.items, queueItem), castQueue.getCount(), 0, null);
                } else if (castQueue.getCount() == 0) {
                    // With an empty queue, any menu id loads the single new item at index 0 with
                    // repeat mode 0.
                    client.queueLoad(queueItems, 0, 0, null);
                } else {
                    // From here on, the existing remote queue is edited relative to the item
                    // playing now.
                    int currentItemId = castQueue.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // Inserts the new item before the current item id and starts playing it.
                        client.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = castQueue.getPositionByItemId(currentItemId);
                        // Nothing lies after the last item, so when the current item is last (for
                        // example, position 4 of 5 items) the new item is appended. Otherwise it
                        // is inserted at the id computed from the position.
                        if (position == castQueue.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            client.queueInsertItems(queueItems, androidx.appcompat.widget.d_2.d(position, 1, castQueue), null);
                        }
                        message = fragmentContext.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // Any other menu id leaves the remote queue untouched and reports the
                        // click as unhandled.
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return handled;
                        }
                        client.queueAppendItem(queueItem, null);
                        message = fragmentContext.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Play-now opens the expanded Cast controls whichever queue path ran.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    fragmentContext.startActivity(new Intent(fragmentContext, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message)) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragmentContext, message, 0).show();
                }
                return true;
            }
            // Same queue logic as case 0, but the Context comes from the AdPresenter instead of
            // the fragment.
            default: {
                AdPresenter.AdPresenterCallback callback = (AdPresenter.AdPresenterCallback)this.context;
                MediaInfo mediaInfo = (MediaInfo)this.info;
                RemoteMediaClient client = (RemoteMediaClient)this.payload;
                AdPresenter adPresenter = callback.this$0;
                CastPrefs castQueue = CastPrefs.getInstance(adPresenter.context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] queueItems = {queueItem};
                // Reload rule for a detached queue with at least one item, as in case 0.
                if (castQueue.detached && castQueue.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return handled;
                    }
                    client.queueLoad(CastUtils.rebuildQueueAndAppend(castQueue.items, queueItem), castQueue.getCount(), 0, null);
                } else if (castQueue.getCount() == 0) {
                    client.queueLoad(queueItems, 0, 0, null);
                } else {
                    int currentItemId = castQueue.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = castQueue.getPositionByItemId(currentItemId);
                        if (position == castQueue.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            client.queueInsertItems(queueItems, androidx.appcompat.widget.d_2.d(position, 1, castQueue), null);
                        }
                        message = adPresenter.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return handled;
                        }
                        client.queueAppendItem(queueItem, null);
                        message = adPresenter.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Play-now opens the expanded controls here as well.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(adPresenter.context, ExpandedControlsActivity.class);
                    adPresenter.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(adPresenter.context, message, 0).show();
                }
                return true;
            }
        }
    }

    /**
     * Passes the stored objects, together with the clicked row and cell, to a static helper;
     * nothing is decided here.
     */
    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 row, com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.ui.a.d_2)this.context, (List)this.info, (com.applovin.impl.sdk.o_2)this.payload, row, cell);
    }

    /**
     * Stores the four values as given, with no checks, so the caller fixes the callback's role.
     */
    public ActionCallback(int type, Object context, Object info, Object payload) {
        this.type = type;
        this.context = context;
        this.info = info;
        this.payload = payload;
    }
}
