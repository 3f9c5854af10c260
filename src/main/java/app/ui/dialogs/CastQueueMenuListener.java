/*
 * Acts as one callback object for three unrelated interfaces. It holds kind and three untyped
 * fields, and what those fields mean depends on which callback runs. As a popup menu listener it
 * turns a MediaInfo into a Cast queue item and loads, inserts or appends it on a
 * RemoteMediaClient, reading the current queue from CastPrefs. Kind 0 reaches its context through
 * a DetailsFragment adapter and any other kind through a PlayerLinkObserver. As a ListenerSet
 * event it reports a rendered first frame, and as an activity hook it hands its fields to the ad
 * debugger screen.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.cast.ExpandedControlsActivity;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.ads3.ConstantsHolder;
import app.ads3.ConstantsHolder.AdErrorTag.PlayerLinkObserver;
import cast.CastPrefs;
import app.cast.utils.CastUtils;
import androidx.appcompat.widget.PopupMenu;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener,
        com.applovin.impl.sdk.utils.b_2.a_2, ListenerSet.Event {
    /**
     * Picks the owner path in onMenuItemClick: 0 means a DetailsFragment adapter and any other
     * value means a PlayerLinkObserver. invoke and onActivityCreated ignore it.
     */
    public final int kind;
    /**
     * In the menu path this is the owner, cast according to kind. onActivityCreated casts it, data
     * and client to other types instead, so a wrong object throws ClassCastException only when
     * that callback fires.
     */
    public final Object debugger;
    public final Object data;
    public final Object client;

    /**
     * Ignores every field and calls onRenderedFirstFrame on the Player.Listener it is given.
     */
    @Override
    public final void invoke(Object listener) {
        ((com.google.android.exoplayer2.Player.Listener) listener).onRenderedFirstFrame();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String toastMessage = null;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                DetailsFragment.DetailsItemAdapter adapter = (DetailsFragment.DetailsItemAdapter) debugger;
                final MediaInfo mediaInfo = (MediaInfo) data;
                final RemoteMediaClient remoteMediaClient = (RemoteMediaClient) client;
                DetailsFragment fragment = adapter.outer;
                CastPrefs callbackHolder = CastPrefs.getInstance(fragment.context);
                // Autoplay is on and preloading starts 2.0 seconds before the previous item ends,
                // so the receiver can move into this item without a gap.
                MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo)
                        .setAutoplay(true)
                        .setPreloadTime(2.0d)
                        .build();
                // The same single-element array serves both the empty-queue load and the play-next
                // insert.
                MediaQueueItem[] mediaQueueItem3 = new MediaQueueItem[]{build};
                boolean detached = callbackHolder.detached;
                Context context = fragment.context;

                // When detached with items queued, the whole queue is reloaded rather than edited.
                // Only play-now and add-to-queue are accepted there; any other id returns false
                // and nothing is sent.
                if (detached && callbackHolder.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now
                            && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    // The start index is getCount() read before the new item is added. For
                    // example, three prior items give start index 3, the slot right after them.
                    // Repeat mode 0 is the Cast SDK's repeat-off value.
                    remoteMediaClient.queueLoad(CastUtils.rebuildQueueAndAppend(callbackHolder.items, build),
                            callbackHolder.getCount(), 0, null);
                } else if (callbackHolder.getCount() == 0) {
                    // For an empty queue, only this item is loaded, at index 0. The menu id is not
                    // checked here, so every id loads it and returns true.
                    remoteMediaClient.queueLoad(mediaQueueItem3, 0, 0, null);
                } else {
                    // When attached with items queued, the queue is edited in place around the
                    // current item's id.
                    int itemId = callbackHolder.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // Inserts the item before the current one and starts playing it at once.
                        remoteMediaClient.queueInsertAndPlayItem(build, itemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        // If the current item is last, appending puts the new item right after it.
                        // Otherwise queueInsertItems places it before the id that d_2.d returns.
                        int d = callbackHolder.getPositionByItemId(itemId);
                        if (d == callbackHolder.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(build, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItem3,
                                    androidx.appcompat.widget.d_2.d(d, 1, callbackHolder), null);
                        }
                        // Only play-next and add-to-queue set a toast. Play-now opens the expanded
                        // controls below instead.
                        toastMessage = context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // Unknown ids return false before any request is sent.
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient.queueAppendItem(build, null);
                        toastMessage = context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Runs for play-now in every strategy, after the queue request has already been
                // issued.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }

                // toastMessage stays null after a reload, an empty-queue load or a play-now, so no
                // toast appears in those cases.
                if (!TextUtils.isEmpty(toastMessage)) {
                    Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
                }
                return true;
            }

            // Uses the same three strategies as kind 0; only the source of the context differs,
            // here the PlayerLinkObserver's parent.outer.
            default: {
                PlayerLinkObserver observer = (PlayerLinkObserver) debugger;
                final MediaInfo mediaInfo2 = (MediaInfo) data;
                final RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) client;
                ConstantsHolder.AdErrorTag parent = observer.parent;
                final CastPrefs callbackHolder2 = CastPrefs.getInstance(parent.outer.context);
                MediaQueueItem build2 = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItem4 = new MediaQueueItem[]{build2};
                boolean detached = callbackHolder2.detached;
                ConstantsHolder owner = parent.outer;
                // Detached reload path, with the same accepted-id rule as kind 0.
                if (detached && callbackHolder2.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now
                            && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient2.queueLoad(CastUtils.rebuildQueueAndAppend(callbackHolder2.items, build2),
                            callbackHolder2.getCount(), 0, null);
                } else if (callbackHolder2.getCount() == 0) {
                    remoteMediaClient2.queueLoad(mediaQueueItem4, 0, 0, null);
                } else {
                    int itemId = callbackHolder2.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient2.queueInsertAndPlayItem(build2, itemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int d2 = callbackHolder2.getPositionByItemId(itemId);
                        if (d2 == callbackHolder2.getCount() - 1) {
                            remoteMediaClient2.queueAppendItem(build2, null);
                        } else {
                            remoteMediaClient2.queueInsertItems(mediaQueueItem4,
                                    androidx.appcompat.widget.d_2.d(d2, 1, callbackHolder2), null);
                        }
                        // Strings come from owner.context, the same context used to start the
                        // activity and to show the toast.
                        toastMessage = owner.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient2.queueAppendItem(build2, null);
                        toastMessage = owner.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(owner.context, ExpandedControlsActivity.class);
                    owner.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(toastMessage)) {
                    Toast.makeText(owner.context, toastMessage, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }

    /**
     * Stores the four values without checks. The same instance may be registered with any of the
     * three interfaces.
     */
    public CastQueueMenuListener(final int kind, Object debugger, Object data, Object client) {
        this.kind = kind;
        this.debugger = debugger;
        this.data = data;
        this.client = client;
    }

    /**
     * Casts debugger, data and client to the ad debugger types and passes them, together with the
     * activity, to c_2.c. The activity must be a MaxDebuggerAdUnitDetailActivity.
     */
    @Override
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.c_2.c((com.applovin.impl.mediation.debugger.b.a.a_2) debugger,
                (com.applovin.impl.mediation.debugger.ui.d.a_2) data, (com.applovin.impl.sdk.o_2) client,
                (MaxDebuggerAdUnitDetailActivity) activity);
    }
}
