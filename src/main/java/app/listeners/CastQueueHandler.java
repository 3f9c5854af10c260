/*
 * Bundles several callback roles into one class: an int kind picks which behavior runs, and three
 * untyped Object slots carry that behavior's arguments, cast back to concrete types on use. As a
 * popup menu listener it turns a MediaInfo into a cast queue item. It then loads, inserts or
 * appends that item through a RemoteMediaClient, depending on the stored CastPrefs queue state,
 * and may open expanded controls and show a toast. As a ListenerSet event it forwards a video
 * format change to each analytics listener, and the remaining callback hands its slots to a static
 * call.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.cast.ExpandedControlsActivity;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import ads.callbacks.AdManager;
import cast.CastPrefs;
import app.cast.utils.CastUtils;
import androidx.appcompat.widget.PopupMenu;

/**
 * Handler for cast menu options with queue options
 */
public final class CastQueueHandler implements PopupMenu.OnMenuItemClickListener, com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.impl.sdk.utils.b_2.a_2, ListenerSet.Event {
    /**
     * The meaning of ref, data and extra depends on kind. For menu kind 0 they are a
     * SeasonAdapter, a MediaInfo and a RemoteMediaClient; for other menu kinds they are an
     * EpisodeViewHolder, a MediaInfo and a RemoteMediaClient.
     */
    public final Object ref;
    public final Object data;
    public final Object extra;
    public final int kind;

    @Override
    public  boolean onMenuItemClick(MenuItem item) {

        // Kind 0 takes its context from the season adapter's fragment. Every other kind, not just
        // 1, falls to the default branch and reads an episode holder, so a mismatched kind fails
        // with ClassCastException when the menu is clicked.
        switch (kind){
            case 0:
                SeasonFragment.SeasonAdapter adapter1 = (SeasonFragment.SeasonAdapter)ref;
                MediaInfo mediaInfo1 = (MediaInfo)data;
                RemoteMediaClient remoteMediaClient1 = (RemoteMediaClient)extra;
                String snackMessage1 = null;

                CastPrefs castPrefs1 = CastPrefs.getInstance(adapter1.fragment.context);
                // Autoplay lets the receiver move on to this item without a separate play command.
                // A preload time of 2 asks it to start buffering the item 2 seconds before the
                // previous item ends.
                MediaQueueItem mediaQueueItem1 = new MediaQueueItem.Builder(mediaInfo1).setAutoplay(true).setPreloadTime(2).build();

                MediaQueueItem[] mediaQueueItems1 = new MediaQueueItem[]{mediaQueueItem1};

                // A detached session with saved items rebuilds the whole queue from the saved
                // items instead of editing the remote one. Play next is not accepted on this path
                // and returns false.
                if (castPrefs1.detached && castPrefs1.getCount() > 0) {

                    if (item.getItemId() == R.id.action_play_now) {
                        // play now
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        // add to end
                    } else {
                        // unknown request
                        return false;
                    }

                    MediaQueueItem[] mediaQueueItemsTemp1 = CastUtils.rebuildQueueAndAppend(castPrefs1.items, mediaQueueItem1);

                    // The start index equals getCount(); with three saved items, playback begins
                    // at index 3, one past the last saved entry.
                    remoteMediaClient1.queueLoad(mediaQueueItemsTemp1, castPrefs1.getCount(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);

                } else if (castPrefs1.getCount() == 0) {

                    // With nothing saved, any menu choice loads a one-item queue starting at index
                    // 0, and the later play-now check still decides whether expanded controls
                    // open.
                    remoteMediaClient1.queueLoad(mediaQueueItems1, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);


                } else {

                    int currentItem1 = castPrefs1.getCurrentItemId();

                    if (item.getItemId() == R.id.action_play_now) {

                        // queueInsertAndPlayItem inserts before the item with the given id, so the
                        // new item lands ahead of the current one and starts playing at once.
                        remoteMediaClient1.queueInsertAndPlayItem(mediaQueueItem1, currentItem1 , null);

                    } else if (item.getItemId() == R.id.action_play_next) {
                        int nextItem1 = castPrefs1.getPositionByItemId(currentItem1);

                        // When the current item is last in the saved queue, the new item is
                        // appended. Otherwise the insert-before id is computed by d_2.d from that
                        // position, 1 and the prefs.
                        if (nextItem1 == castPrefs1.getCount() - 1) {
                            remoteMediaClient1.queueAppendItem(mediaQueueItem1, null);
                        } else {
                            remoteMediaClient1.queueInsertItems(mediaQueueItems1,
                                    androidx.appcompat.widget.d_2.d(nextItem1, 1,
                                            castPrefs1), null);
                        }
                        snackMessage1 = adapter1.fragment.context
                                .getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient1.queueAppendItem(mediaQueueItem1, null);
                        snackMessage1 = adapter1.fragment.context
                                .getString(R.string.queue_item_added_to_queue);
                    } else {
                        // unknown request
                        return false;
                    }
                }

                // Play now opens the expanded controls screen on every path that reaches here,
                // including the rebuilt-queue and empty-queue loads.
                if (item.getItemId() == R.id.action_play_now) {
                    Context context1 = adapter1.fragment.context;
                    Intent intent = new Intent(context1, ExpandedControlsActivity.class);
                    adapter1.fragment.context.startActivity(intent);
                }

                // Only play next and add to queue on an attached, non-empty queue set a message,
                // so the other paths finish without a toast.
                if (!TextUtils.isEmpty(snackMessage1)) {
                    Toast.makeText(adapter1.fragment.context, snackMessage1, Toast.LENGTH_SHORT).show();
                }

                return true;
            default:
                // Same queue logic as kind 0, but the context comes from the episode holder's
                // adapter.
                AdManager.EpisodeViewHolder episodeViewHolder = (AdManager.EpisodeViewHolder) ref;
                MediaInfo mediaInfo = (MediaInfo)data;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient)extra;
                String snackMessage = null;

                CastPrefs castPrefs = CastPrefs.getInstance(episodeViewHolder.adapter.context);
                MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2).build();

                MediaQueueItem[] mediaQueueItems = new MediaQueueItem[]{mediaQueueItem};
                Context mContext = episodeViewHolder.adapter.context;

                if (castPrefs.detached && castPrefs.getCount() > 0) {

                    if (item.getItemId() == R.id.action_play_now) {
                        // play now
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        // add to end
                    } else {
                        // unknown request
                        return false;
                    }

                    MediaQueueItem[] mediaQueueItemsTemp = CastUtils.rebuildQueueAndAppend(castPrefs.items, mediaQueueItem);

                    remoteMediaClient.queueLoad(mediaQueueItemsTemp, castPrefs.getCount(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);

                } else if (castPrefs.getCount() == 0) {

                    remoteMediaClient.queueLoad(mediaQueueItems, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);


                } else {

                    int currentItem = castPrefs.getCurrentItemId();

                    if (item.getItemId() == R.id.action_play_now) {

                        remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentItem , null);

                    } else if (item.getItemId() == R.id.action_play_next) {
                        int nextItem = castPrefs.getPositionByItemId(currentItem);

                        if (nextItem == castPrefs.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItems,
                                    androidx.appcompat.widget.d_2.d(nextItem, 1,
                                            castPrefs), null);
                        }
                        snackMessage = episodeViewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                        snackMessage = mContext.getString(R.string.queue_item_added_to_queue);
                    } else {
                        // unknown request
                        return false;
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(mContext, ExpandedControlsActivity.class);
                    mContext.startActivity(intent);
                }

                if (!TextUtils.isEmpty(snackMessage)) {
                    Toast.makeText(mContext, snackMessage, Toast.LENGTH_SHORT).show();
                }
                return true;
        }

    }

    @Override
    public void invoke(Object listener) {

        // ListenerSet calls invoke once per registered listener. Kind 2 routes the slots and the
        // listener to a static call, and any other kind treats them as a video format change.
        switch (kind){
            case 2:
                com.applovin.exoplayer2.a.a_2.N((com.applovin.exoplayer2.a.b_2.a_2) ref, (ad_2) data,
                        (com.applovin.exoplayer2.j.h_2) extra, (com.applovin.exoplayer2.a.b_2) listener);
                break;
            default:
                AnalyticsListener.EventTime eventTimedrops = (AnalyticsListener.EventTime)ref;
                Format formatvideo = (Format)data;
                AnalyticsListener analyticsListenerDrops = (AnalyticsListener) listener;
                // extra must be a DecoderReuseEvaluation or null, since it is cast before the
                // call.
                analyticsListenerDrops.onVideoInputFormatChanged(eventTimedrops, formatvideo, (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) extra);
                analyticsListenerDrops.onVideoInputFormatChanged(eventTimedrops, formatvideo);
                // ExoPlayer 2.19 has no decoder-input-format event; the two calls above report the change.
        }

    }

    @Override
    public void onActivityCreated(Activity activity) {

        // This callback ignores kind and always casts the three slots and the activity, so it
        // works only with a handler built with those argument types.
        com.applovin.impl.mediation.debugger.ui.a.c_2.b(
                (com.applovin.impl.mediation.debugger.b.a.a_2) ref,
                (com.applovin.impl.mediation.debugger.ui.d.a_2) data,
                (com.applovin.impl.sdk.o_2) extra,
                (MaxDebuggerWaterfallKeywordsActivity) activity);

    }

    /**
     * Argument order is kind, then ref, data and extra. The casts happen only when a callback
     * fires, so wrong types surface then rather than here.
     */
    public CastQueueHandler(int kind, Object object1, Object object2, Object object3) {
        super();
        this.kind = kind;
        ref = object1;
        data = object2;
        this.extra = object3;
    }
}
