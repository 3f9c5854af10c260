/*
 * Routes several unrelated callbacks through one object that holds an int kind and three untyped
 * slots. Each callback casts the slots to the types it expects, so the objects given to the
 * constructor must match the callback that will fire. A stream-source tap sets global names and
 * then opens an embed screen, resolves the link behind a progress dialog, shows a sheet of player
 * choices, or plays the link directly. A popup-menu click adds media to a Cast receiver queue,
 * with kind choosing where the Context comes from. The remaining two callbacks fill Sentry Android
 * options from manifest metadata and package info, and decide whether a fetched Firebase Remote
 * Config should be stored as the activated one.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.player.activities.EmbedActivity;
import com.weltefen.am.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.ExecutorService;

import app.ads3.ConstantsHolder;
import app.ads3.ConstantsHolder.AdErrorTag;
import app.ads3.DialogDismissListener;
import app.ads3.ServerListListener;
import app.listeners.AdPresenter;
import app.listeners.MxPlayerClickListener;
import app.listeners.VlcClickListener;
import app.player.listeners.EpisodeLinksController;
import app.ui.list.SourceAdapter;
import app.util2.AppConstants;
import app.callbacks3.CallbackDispatcher;
import cast.CastPrefs;
import app.cast.utils.CastUtils;
import compat.PackageFlags;
import helpers.CastHelper;
import app.dialog.LoadingDialog;
import media.AnimeDetails;
import responses.CommentsResponse;
import settings.AdSettings;
import streams.StreamGroup;
import streams.StreamSource;
import media.MediaItem2;
import androidx.appcompat.widget.PopupMenu;

public final class MultiCallback implements OnUserEarnedRewardListener, PopupMenu.OnMenuItemClickListener,
        SourceAdapter.OnStreamSelectedListener, Continuation, io.sentry.q1_2.a_2 {

    // Selects which of the callbacks below this instance serves.
    public final int kind;
    /**
     * The runtime types of these slots depend on the callback that will run. Menu kind 1 expects a
     * Context, MediaInfo and RemoteMediaClient, while the reward callback expects an
     * AnimeDetailsActivity, AnimeDetails and MediaItem2. A mismatch only shows up as a
     * ClassCastException when the callback fires.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Nothing is checked here: the caller picks kind and must pass slot objects whose types match
     * the casts of the callback that will be invoked.
     */
    public MultiCallback(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The parameter order differs from the slot order. The response goes to tertiary and the
     * details to secondary, which matches the casts read back in onStreamSelected.
     */
    public MultiCallback(AdErrorTag.SourceClickCallback primary, CommentsResponse tertiary, AnimeDetails secondary) {
        this.kind = 4;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Handles a tap on row position of the first stream group only. position indexes
     * getGroups().get(0).getSources(), so it must be inside that list, or get throws
     * IndexOutOfBoundsException. The branches are tested in this order: an embed flag of 1 opens
     * EmbedActivity, otherwise a needResolver of 1 resolves the link behind a progress dialog,
     * otherwise a stream dialog mode of 1 shows the bottom player sheet, and otherwise the link is
     * played directly.
     */
    @Override
    public void onStreamSelected(int position) {
                    AdErrorTag.SourceClickCallback callback = (AdErrorTag.SourceClickCallback) this.primary;
                    CommentsResponse response = (CommentsResponse) this.tertiary;
                    AnimeDetails details = (AnimeDetails) this.secondary;
                    // Only a non-null, non-empty user name replaces the global
                    // AppConstants.userName. A null or empty one leaves the earlier value in
                    // place, so a name from a previous selection can carry over.
                    if (((StreamSource) ((StreamGroup) response.getGroups().get(0)).getSources().get(position)).getUserName() != null
                            && !((StreamSource) ((StreamGroup) response.getGroups().get(0)).getSources().get(position)).getUserName().isEmpty()) {
                        AppConstants.userName = ((StreamSource) ((StreamGroup) response.getGroups().get(0)).getSources().get(position)).getUserName();
                    }
                    // The app name follows the same rule: only a non-empty value overwrites
                    // AppConstants.appName.
                    if (((StreamSource) ((StreamGroup) response.getGroups().get(0)).getSources().get(position)).getAppName() != null
                            && !((StreamSource) ((StreamGroup) response.getGroups().get(0)).getSources().get(position)).getAppName().isEmpty()) {
                        AppConstants.appName = ((StreamSource) ((StreamGroup) response.getGroups().get(0)).getSources().get(position)).getAppName();
                    }
                    // The embed flag is checked first. A source with both embed and needResolver
                    // set to 1 therefore opens EmbedActivity and is never resolved.
                    if (((StreamSource) ((StreamGroup) response.getGroups().get(0)).getSources().get(position)).getEmbed() == 1) {
                        // The Context is reached through the callback's this$1.this$0 chain. The
                        // unmodified source link is sent as the "link" extra.
                        Intent intent = new Intent(callback.this$1.this$0.context, EmbedActivity.class);
                        intent.putExtra("link", ((StreamSource) ((StreamGroup) response.getGroups().get(0)).getSources().get(position)).getLink());
                        callback.this$1.this$0.context.startActivity(intent);
                    } else if (((StreamSource) ((StreamGroup) response.getGroups().get(0)).getSources().get(position)).getNeedResolver() == 1) {
                        // New LoadingDialog and ProgressDialog objects replace any left on this$0
                        // by an earlier selection. They are stored there as fields so the listener
                        // and the cancel button can reach them after this method returns.
                        callback.this$1.this$0.loadingDialog = new LoadingDialog(callback.this$1.this$0.context);
                        AdSettings settings = callback.this$1.this$0.settings;
                        // The settings call is made only when the config has a non-null ad unit.
                        // Otherwise the resolver path goes on without it.
                        if (settings.getConfig().getAdUnit() != null) {
                            androidx.compose.ui.platform.s_2.j(settings);
                        }
                        // With setCancelable(false), back presses and outside taps cannot close
                        // the dialog, so the negative button set below is the only way out while
                        // the load runs.
                        callback.this$1.this$0.progressDialog = new ProgressDialog(callback.this$1.this$0.context, R.style.AlertDialogStyle2);
                        callback.this$1.this$0.progressDialog.setCancelable(false);
                        // The listener is set before load is called, so any result from load finds
                        // a ServerListListener that already carries the callback, response,
                        // details and position.
                        callback.this$1.this$0.loadingDialog.listener = new ServerListListener(callback, response, details, position);
                        callback.this$1.this$0.progressDialog.setMessage("يرجى الإنتظار....");
                        // -2 is DialogInterface.BUTTON_NEGATIVE. Its DialogDismissListener wraps a
                        // new Entry of this$1 built for these details.
                        callback.this$1.this$0.progressDialog.setButton(-2, "الغاء", new DialogDismissListener(callback.this$1.new Entry(details)));
                        callback.this$1.this$0.progressDialog.show();
                        // The link goes through ConstantsHolder.prepareLink before load. The
                        // progress dialog is already showing when loading starts.
                        String url = ConstantsHolder.prepareLink(((StreamSource) ((StreamGroup) response.getGroups().get(0)).getSources().get(position)).getLink());
                        callback.this$1.this$0.loadingDialog.load(url);
                    } else if (callback.this$1.this$0.settings.getConfig().getStreamDialogMode() == 1) {
                        final Dialog dialog = new Dialog(callback.this$1.this$0.context);
                        // The dialog is passed to CastHelper.prepare with feature 1 and the
                        // dialog_bottom_stream layout. The LayoutParams used below are derived
                        // from that result.
                        WindowManager.LayoutParams mLayoutParams = com.amazon.device.ads.s_2.e(0,
                                CastHelper.prepare(dialog, 1, R.layout.dialog_bottom_stream, false));

                        androidx.fragment.app.a_2.i(dialog, mLayoutParams);
                        // The params are pinned to the bottom and stretched in both directions.
                        // They reach the window only through the setAttributes call after show.
                        mLayoutParams.gravity = Gravity.BOTTOM;
                        mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;


                        // All four ids must exist in dialog_bottom_stream. Otherwise findViewById
                        // returns null and the setOnClickListener calls below throw
                        // NullPointerException.
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

                        // Each option gets its own listener holding the callback, response,
                        // position and this dialog, with the trailing numbers passed through as
                        // given. Only the easyplexPlayer option's listener also receives the
                        // details.
                        vlc.setOnClickListener(new EasyplexDialogListener(callback, response, position, dialog, 3));
                        mxPlayer.setOnClickListener(new VlcClickListener(callback, response, position, dialog, 5));
                        webCast.setOnClickListener(new MxPlayerClickListener(callback, response, position, dialog, 5));
                        easyplexPlayer.setOnClickListener(new ListItemClickListener2(callback, response, details, position, dialog, 11));

                        // show runs first, then setAttributes applies the bottom, full-size params
                        // to the dialog's window.
                        dialog.show();
                        dialog.getWindow().setAttributes(mLayoutParams);
                        // The close button is wired only after the first show. The same show and
                        // setAttributes pair is then issued again with the unchanged params.
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 20));
                         dialog.show();
                         dialog.getWindow().setAttributes(mLayoutParams);
                    } else {
                        // Fallback for sources with no special flags: this$1, the response, the
                        // details, the position and the raw link go straight to
                        // AdErrorTag.playStream, with no dialog in between.
                        AdErrorTag.playStream(callback.this$1, response, details, position, ((StreamSource) ((StreamGroup) response.getGroups().get(0)).getSources().get(position)).getLink());
                    }
                }

    /**
     * Runs when the rewarded ad grants its reward. The RewardItem is not read, and kind is not
     * consulted. Any instance holding an AnimeDetailsActivity, AnimeDetails and MediaItem2 in slot
     * order can play the episode through the activity's playEpisode.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        final AnimeDetailsActivity this$0 = (AnimeDetailsActivity) this.primary;
        final AnimeDetails selectedEpisode = (AnimeDetails) this.secondary;
        final MediaItem2 mediaItem2 = (MediaItem2) this.tertiary;
        this$0.playEpisode(selectedEpisode, mediaItem2);
    }

    /**
     * Adds the chosen media to the Cast receiver queue according to the menu item. Kind 1 takes
     * its Context directly from primary, kind 2 from an AdPresenterCallback, and every other kind
     * from an EpisodeLinksHandler. The three branches share the same queue logic, except that kind
     * 1 sets no preload time. The method returns true when the click was handled and false for
     * item ids the current queue state does not accept.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 1:
                Context context = (Context) this.primary;
                MediaInfo findInMedia = (MediaInfo) this.secondary;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.tertiary;
                // CastPrefs.getInstance supplies the saved queue state used below: the detached
                // flag, the item count, the items and the current item id.
                CastPrefs castPrefs = CastPrefs.getInstance(context);
                // The item is wrapped in a one-element array because queueLoad and
                // queueInsertItems take arrays, while the append and insert-and-play calls use
                // element 0. Autoplay lets the item start when playback reaches it.
                MediaQueueItem[] mediaQueueItemArr = {new MediaQueueItem.Builder(findInMedia).setAutoplay(true).build()};
                // This stays null on the play-now and load paths. A toast therefore appears only
                // after a play-next or add-to-queue action on an attached queue.
                String valueOf = null;
                // When the queue is detached but has saved items, only play-now and add-to-queue
                // proceed. The saved items are rebuilt with the new item and reloaded with repeat
                // off (mode 0). Playback starts at index getCount(), which is 3 when three items
                // are saved.
                if (castPrefs.detached && castPrefs.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueLoad(CastUtils.rebuildQueueAndAppend(castPrefs.items, mediaQueueItemArr[0]), castPrefs.getCount(), 0, null);
                } else if (castPrefs.getCount() == 0) {
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    // On an attached, non-empty queue, the current item id anchors the play-now
                    // insert and the play-next position lookup.
                    int currentItemId = castPrefs.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // queueInsertAndPlayItem puts the new item before the item with
                        // currentItemId and starts it at once.
                        remoteMediaClient.queueInsertAndPlayItem(mediaQueueItemArr[0], currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        // For play-next, the item is appended when the current item is last, that
                        // is position == count - 1 (position 4 when count is 5). Otherwise the
                        // value from d_2.d is passed as the insert-before item id of
                        // queueInsertItems.
                        int currentPosition = castPrefs.getPositionByItemId(currentItemId);
                        if (currentPosition == castPrefs.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(mediaQueueItemArr[0], null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, androidx.appcompat.widget.d_2.d(currentPosition, 1, castPrefs), null);
                        }
                        valueOf = context.getString(R.string.queue_item_added_to_play_next);
                    } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(mediaQueueItemArr[0], null);
                        valueOf = context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        // Any other menu id returns false, reporting the click as unhandled,
                        // before any queue call or toast.
                        return false;
                    }
                }
                // Play-now opens ExpandedControlsActivity in every queue state, including after a
                // fresh load or a detached reload.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                // TextUtils.isEmpty also covers the null left by paths that set no message. The 0
                // passed to makeText is Toast.LENGTH_SHORT.
                if (!TextUtils.isEmpty(valueOf)) {
                    Toast.makeText(context, valueOf, 0).show();
                }
                return true;
            case 2:
                // Kind 2 follows the same flow as kind 1. The Context comes from the
                // AdPresenterCallback's this$0, and the queue item gets a two-second preload time.
                AdPresenter.AdPresenterCallback adPresenter = (AdPresenter.AdPresenterCallback) this.primary;
                MediaInfo findInMedia2 = (MediaInfo) this.secondary;
                RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.tertiary;
                CastPrefs castPrefs2 = CastPrefs.getInstance(adPresenter.this$0.context);
                MediaQueueItem[] mediaQueueItemArr2 = {new MediaQueueItem.Builder(findInMedia2).setAutoplay(true).setPreloadTime(2.0d).build()};
                String valueOf2 = null;
                // As in kind 1, a detached queue with items accepts only play-now and
                // add-to-queue, and reloads the rebuilt items starting at index getCount().
                if (castPrefs2.detached && castPrefs2.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient2.queueLoad(CastUtils.rebuildQueueAndAppend(castPrefs2.items, mediaQueueItemArr2[0]), castPrefs2.getCount(), 0, null);
                } else if (castPrefs2.getCount() == 0) {
                    // An empty queue loads the single item from index 0 for any menu id, with no
                    // toast.
                    remoteMediaClient2.queueLoad(mediaQueueItemArr2, 0, 0, null);
                } else {
                    int currentItemId2 = castPrefs2.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient2.queueInsertAndPlayItem(mediaQueueItemArr2[0], currentItemId2, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        // Play-next appends when the current item is at position count - 1, and
                        // otherwise inserts before the id given by d_2.d.
                        int currentPosition2 = castPrefs2.getPositionByItemId(currentItemId2);
                        if (currentPosition2 == castPrefs2.getCount() - 1) {
                            remoteMediaClient2.queueAppendItem(mediaQueueItemArr2[0], null);
                        } else {
                            remoteMediaClient2.queueInsertItems(mediaQueueItemArr2, androidx.appcompat.widget.d_2.d(currentPosition2, 1, castPrefs2), null);
                        }
                        valueOf2 = adPresenter.this$0.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient2.queueAppendItem(mediaQueueItemArr2[0], null);
                        valueOf2 = adPresenter.this$0.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }
                // Play-now opens the expanded controls through the presenter's context.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    adPresenter.this$0.context.startActivity(new Intent(adPresenter.this$0.context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(valueOf2)) {
                    Toast.makeText(adPresenter.this$0.context, valueOf2, 0).show();
                }
                return true;
            default:
            // Every kind other than 1 and 2 lands here and requires primary to be an
            // EpisodeLinksHandler, or the cast throws.
            EpisodeLinksController.EpisodeLinksHandler episodeLinksHandler = (EpisodeLinksController.EpisodeLinksHandler) this.primary;
                MediaInfo findInMedia3 = (MediaInfo) this.secondary;
                RemoteMediaClient remoteMediaClient3 = (RemoteMediaClient) this.tertiary;
                CastPrefs castPrefs3 = CastPrefs.getInstance(episodeLinksHandler.this$0.context);
                // The item has the same two-second preload time as kind 2. The Context now comes
                // from the handler's this$0.
                MediaQueueItem[] mediaQueueItemArr3 = {new MediaQueueItem.Builder(findInMedia3).setAutoplay(true).setPreloadTime(2.0d).build()};
                String valueOf3 = null;
                // Detached handling is unchanged: only play-now and add-to-queue reload the
                // rebuilt items, and any other id returns false.
                if (castPrefs3.detached && castPrefs3.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient3.queueLoad(CastUtils.rebuildQueueAndAppend(castPrefs3.items, mediaQueueItemArr3[0]), castPrefs3.getCount(), 0, null);
                } else if (castPrefs3.getCount() == 0) {
                    // An empty queue loads the item alone from index 0, whatever menu item was
                    // chosen.
                    remoteMediaClient3.queueLoad(mediaQueueItemArr3, 0, 0, null);
                } else {
                    int currentItemId3 = castPrefs3.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient3.queueInsertAndPlayItem(mediaQueueItemArr3[0], currentItemId3, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        // The current item's position decides between appending (when it is last)
                        // and inserting before the id from d_2.d.
                        int currentPosition3 = castPrefs3.getPositionByItemId(currentItemId3);
                        if (currentPosition3 == castPrefs3.getCount() - 1) {
                            remoteMediaClient3.queueAppendItem(mediaQueueItemArr3[0], null);
                        } else {
                            remoteMediaClient3.queueInsertItems(mediaQueueItemArr3, androidx.appcompat.widget.d_2.d(currentPosition3, 1, castPrefs3), null);
                        }
                        valueOf3 = episodeLinksHandler.this$0.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient3.queueAppendItem(mediaQueueItemArr3[0], null);
                        valueOf3 = episodeLinksHandler.this$0.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    episodeLinksHandler.this$0.context.startActivity(new Intent(episodeLinksHandler.this$0.context, ExpandedControlsActivity.class));
                }
                // A toast appears only for the play-next and add-to-queue paths, which are the
                // only ones that set valueOf3.
                if (!TextUtils.isEmpty(valueOf3)) {
                    Toast.makeText(episodeLinksHandler.this$0.context, valueOf3, 0).show();
                }
                return true;
                }
            }

    /**
     * Fills Sentry Android options from the app's manifest meta-data and package info, then hands
     * them to the configuration callback in tertiary and to two further setup calls. primary must
     * be an ILogger, secondary a Context, and tertiary another instance of the same callback
     * interface. The incoming options must be SentryAndroidOptions, or the cast fails before
     * anything is set.
     */
    @Override
    public final void b(io.sentry.l2_2 sentryOptions) {
        ILogger logger = (ILogger) this.primary;
        Context context = (Context) this.secondary;
        io.sentry.q1_2.a_2 configuration = (io.sentry.q1_2.a_2) this.tertiary;
        SentryAndroidOptions options = (SentryAndroidOptions) sentryOptions;
        Date date = io.sentry.android.core.i0_2.a;
        boolean fragmentLoaded = false;
        boolean timberLoaded = false;
        // a0_2.a is called with class names before any option is changed. The fragment integration
        // name is tried only when the FragmentLifecycleCallbacks name passes, and the Timber
        // integration name only when the Timber name passes. Both outcomes are forwarded to the
        // final two calls.
        timberLoaded = io.sentry.android.core.a0_2.a("timber.log.Timber", options);
        if (io.sentry.android.core.a0_2.a("androidx.fragment.app.FragmentManager$FragmentLifecycleCallbacks", options)) {
            fragmentLoaded = io.sentry.android.core.a0_2.a("io.sentry.android.fragment.FragmentLifecycleIntegration", options);
        }
        boolean timberIntegrationLoaded = false;
        if (timberLoaded) {
            timberIntegrationLoaded = io.sentry.android.core.a0_2.a("io.sentry.android.timber.SentryTimberIntegration", options);
        }

        // This object is built from the caller's logger. It is passed to the package-info call and
        // to the final setup call.
        io.sentry.android.core.q_2 buildInfoProvider = new io.sentry.android.core.q_2(logger);
        io.sentry.android.core.a0_2 loadClass = new io.sentry.android.core.a0_2();
        io.sentry.util.f_2.b(context, "The context is required.");
        // The method falls back to the given context when getApplicationContext() is null, so
        // later calls never run on a null receiver.
        final Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        io.sentry.util.f_2.b(options, "The options object is required.");

        // The logger is installed before the try block. Every log call inside it, including the
        // one in the catch, goes through this logger.
        options.setLogger(logger);
        io.sentry.util.f_2.b(application, "The application context is required.");

        // Any Throwable while reading meta-data is logged and swallowed. Options keep whatever was
        // applied up to the failing key, and setup continues with the cache dir and package info.
        try {
            ILogger sentryOptionsLogger = options.getLogger();
            // From API 33 the flags come from PackageFlags.metaDataFlags(). Below that, 128 is
            // PackageManager.GET_META_DATA, without which the metaData bundle is not filled.
            Bundle metadata = (Build.VERSION.SDK_INT >= 33 ?
                    application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageFlags.metaDataFlags())
                    : application.getPackageManager().getApplicationInfo(application.getPackageName(), 128))
                    .metaData;

            // A null bundle, meaning no meta-data entries, skips every manifest override and
            // leaves options as they were.
            if (metadata != null) {
                // Each boolean read below passes the bundle, the logger, a key and the current
                // option value to c0_2.a, and writes the result back through the matching setter.
                options.setDebug(
                        io.sentry.android.core.c0_2.a(
                                metadata, sentryOptionsLogger, "io.sentry.debug", options.isDebug()));

                // The level key is read only in debug mode. Its string is upper-cased with
                // Locale.ROOT before SentryLevel.valueOf, so "warning" becomes WARNING. An unknown
                // name makes valueOf throw, which ends up in the catch below.
                if (options.isDebug()) {
                    String diagLevel =
                            io.sentry.android.core.c0_2.e(
                                    metadata,
                                    sentryOptionsLogger,
                                    "io.sentry.debug.level",
                                    options.getDiagnosticLevel().name().toLowerCase(Locale.ROOT));
                    if (diagLevel != null) {
                        options.setDiagnosticLevel(
                                SentryLevel.valueOf(diagLevel.toUpperCase(Locale.ROOT)));
                    }
                }

                options.setAnrEnabled(
                        io.sentry.android.core.c0_2.a(
                                metadata, sentryOptionsLogger, "io.sentry.anr.enable", options.isAnrEnabled()));

                // The read of the older session-tracking key supplies the last argument of the
                // read of the newer auto-session-tracking key.
                options.setEnableAutoSessionTracking(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.auto-session-tracking.enable",
                                io.sentry.android.core.c0_2.a(
                                        metadata,
                                        sentryOptionsLogger,
                                        "io.sentry.session-tracking.enable",
                                        options.isEnableAutoSessionTracking())));

                // The sample rate is read only when none is set yet. The result is compared to -1,
                // and only a different value is stored.
                if (options.getSampleRate() == null) {
                    Double sampleRate =
                            io.sentry.android.core.c0_2.b(metadata, sentryOptionsLogger, "io.sentry.sample-rate");
                    if (sampleRate != -1) {
                        options.setSampleRate(sampleRate);
                    }
                }

                options.setAnrReportInDebug(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.anr.report-debug",
                                options.isAnrReportInDebug()));

                options.setAnrTimeoutIntervalMillis(
                        io.sentry.android.core.c0_2.d(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.anr.timeout-interval-millis",
                                options.getAnrTimeoutIntervalMillis()));

                // A null DSN is logged at FATAL and an empty one at DEBUG. In both cases the value
                // is still stored as read.
                String dsn =
                        io.sentry.android.core.c0_2.e(
                                metadata, sentryOptionsLogger, "io.sentry.dsn", options.getDsn());
                if (dsn == null) {
                    options
                            .getLogger()
                            .log(SentryLevel.FATAL, "DSN is required. Use empty string to disable SDK.");
                } else if (dsn.isEmpty()) {
                    options.getLogger().log(SentryLevel.DEBUG, "DSN is empty, disabling sentry-android");
                }
                options.setDsn(dsn);

                options.setEnableNdk(
                        io.sentry.android.core.c0_2.a(
                                metadata, sentryOptionsLogger, "io.sentry.ndk.enable", options.isEnableNdk()));

                options.setEnableScopeSync(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.ndk.scope-sync.enable",
                                options.isEnableScopeSync()));

                // A release read here may be null. It is filled from package info further down
                // only while it is still null.
                options.setRelease(
                        io.sentry.android.core.c0_2.e(
                                metadata, sentryOptionsLogger, "io.sentry.release", options.getRelease()));

                options.setEnvironment(
                        io.sentry.android.core.c0_2.e(
                                metadata, sentryOptionsLogger, "io.sentry.environment", options.getEnvironment()));

                options.setSessionTrackingIntervalMillis(
                        io.sentry.android.core.c0_2.d(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.session-tracking.timeout-interval-millis",
                                options.getSessionTrackingIntervalMillis()));

                options.setEnableActivityLifecycleBreadcrumbs(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.breadcrumbs.activity-lifecycle",
                                options.isEnableActivityLifecycleBreadcrumbs()));

                options.setEnableAppLifecycleBreadcrumbs(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.breadcrumbs.app-lifecycle",
                                options.isEnableAppComponentBreadcrumbs()));

                options.setEnableSystemEventBreadcrumbs(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.breadcrumbs.system-events",
                                options.isEnableSystemEventBreadcrumbs()));

                options.setEnableAppComponentBreadcrumbs(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.breadcrumbs.app-components",
                                options.isEnableAppComponentBreadcrumbs()));

                options.setEnableUserInteractionBreadcrumbs(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.breadcrumbs.user-interaction",
                                options.isEnableUserInteractionBreadcrumbs()));

                options.setEnableUncaughtExceptionHandler(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.uncaught-exception-handler.enable",
                                options.isEnableUncaughtExceptionHandler()));

                options.setAttachThreads(
                        io.sentry.android.core.c0_2.a(
                                metadata, sentryOptionsLogger, "io.sentry.attach-threads", options.isAttachThreads()));

                options.setAttachScreenshot(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.attach-screenshot",
                                options.isAttachScreenshot()));

                options.setSendClientReports(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.send-client-reports",
                                options.isSendClientReports()));

                options.setCollectAdditionalContext(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.additional-context",
                                options.isCollectAdditionalContext()));

                // The traces sample rate follows the sample-rate rule: it is read only when unset,
                // and -1 means nothing is stored.
                if (options.getTracesSampleRate() == null) {
                    Double tracesSampleRate =
                            io.sentry.android.core.c0_2.b(
                                    metadata, sentryOptionsLogger, "io.sentry.traces.sample-rate");
                    if (tracesSampleRate != -1) {
                        options.setTracesSampleRate(tracesSampleRate);
                    }
                }

                options.setTraceSampling(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.traces.trace-sampling",
                                options.isTraceSampling()));

                options.setEnableAutoActivityLifecycleTracing(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.traces.activity.enable",
                                options.isEnableAutoActivityLifecycleTracing()));

                options.setEnableActivityLifecycleTracingAutoFinish(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.traces.activity.auto-finish.enable",
                                options.isEnableActivityLifecycleTracingAutoFinish()));

                options.setProfilingEnabled(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.traces.profiling.enable",
                                options.isProfilingEnabled()));

                if (options.getProfilesSampleRate() == null) {
                    Double profilesSampleRate =
                            io.sentry.android.core.c0_2.b(
                                    metadata, sentryOptionsLogger, "io.sentry.traces.profiling.sample-rate");
                    if (profilesSampleRate != -1) {
                        options.setProfilesSampleRate(profilesSampleRate);
                    }
                }

                options.setEnableUserInteractionTracing(
                        io.sentry.android.core.c0_2.a(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.traces.user-interaction.enable",
                                options.isEnableUserInteractionTracing()));

                // -1 serves as the not-set marker here, so setIdleTimeout is called only when the
                // read yields another value.
                final long idleTimeout =
                        io.sentry.android.core.c0_2.d(
                                metadata, sentryOptionsLogger, "io.sentry.traces.idle-timeout", -1L);
                if (idleTimeout != -1) {
                    options.setIdleTimeout(idleTimeout);
                }

                // The newer trace-propagation-targets key is read first. The older tracing-origins
                // key is read only when the newer key is absent from the bundle and the list is
                // null or empty.
                List<String> tracePropagationTargets =
                        io.sentry.android.core.c0_2.c(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.traces.trace-propagation-targets");

                final boolean isSetPropagationTargets =
                        metadata.containsKey("io.sentry.traces.trace-propagation-targets");

                if (!isSetPropagationTargets && (tracePropagationTargets == null || tracePropagationTargets.isEmpty())) {
                    tracePropagationTargets =
                            io.sentry.android.core.c0_2.c(
                                    metadata, sentryOptionsLogger, "io.sentry.traces.tracing-origins");
                }

                // If either key is present but the final list is null, an empty list is stored. A
                // non-null list is stored as is. If neither key exists and the list is null, the
                // option is left alone.
                if ((metadata.containsKey("io.sentry.traces.trace-propagation-targets")
                        || metadata.containsKey("io.sentry.traces.tracing-origins"))
                        && tracePropagationTargets == null) {
                    options.setTracePropagationTargets(Collections.emptyList());
                } else if (tracePropagationTargets != null) {
                    options.setTracePropagationTargets(tracePropagationTargets);
                }

                // Frames tracking passes a literal true as the last argument instead of the
                // current option value.
                options.setEnableFramesTracking(
                        io.sentry.android.core.c0_2.a(
                                metadata, sentryOptionsLogger, "io.sentry.traces.frames-tracking", true));

                options.setProguardUuid(
                        io.sentry.android.core.c0_2.e(
                                metadata,
                                sentryOptionsLogger,
                                "io.sentry.proguard-uuid",
                                options.getProguardUuid()));

                // A missing SDK version object is replaced by one with empty name and version
                // fields before the name and version keys are applied.
                io.sentry.protocol.n_2 sdkVersion = options.getSdkVersion();
                if (sdkVersion == null) {
                    sdkVersion = new io.sentry.protocol.n_2("", "");
                }
                // Bundle.getString returns the current field c when the key is missing. The result
                // is logged and passed to f_2.b with a message before being stored back.
                final String sdkVersionName =
                        metadata.getString("io.sentry.sdk.name", sdkVersion.c);
                sentryOptionsLogger.log(SentryLevel.DEBUG, "%s read: %s", "io.sentry.sdk.name", sdkVersionName);
                io.sentry.util.f_2.b(sdkVersionName, "name is required.");
                sdkVersion.c = sdkVersionName;

                // The version follows the same pattern as the name, with field d as the default.
                final String sdkVersionCode = metadata.getString("io.sentry.sdk.version", sdkVersion.d);
                sentryOptionsLogger.log(
                        SentryLevel.DEBUG, "%s read: %s", "io.sentry.sdk.version", sdkVersionCode);

                io.sentry.util.f_2.b(sdkVersionCode, "version is required.");
                sdkVersion.d = sdkVersionCode;

                options.setSdkVersion(sdkVersion);

                options.setSendDefaultPii(io.sentry.android.core.c0_2.a(
                        metadata,
                        sentryOptionsLogger,
                        "io.sentry.send-default-pii",
                        options.isSendDefaultPii()));
            }

            // This INFO line is logged after the reads. It is reached only when no Throwable was
            // thrown, with or without a bundle.
            options
                    .getLogger()
                    .log(SentryLevel.INFO, "Retrieving configuration from AndroidManifest.xml");

        } catch (Throwable t) {
            options
                    .getLogger()
                    .log(
                            SentryLevel.ERROR,
                            "Failed to read configuration from android manifest metadata.",
                            t);
        }

        // The cache directory is set to the sentry subfolder of the app cache dir outside the try
        // block, so it is set even after a meta-data failure.
        options.setCacheDirPath(new File(application.getCacheDir(), "sentry").getAbsolutePath());

        // r_2.a is called with flags 0. A null result skips both the release default and the
        // in-app include.
        PackageInfo packageInfo =
                io.sentry.android.core.r_2.a(application, 0, options.getLogger(), buildInfoProvider);
        if (packageInfo != null) {
            if (options.getRelease() == null) {
                final String serviceVersionStr =
                        io.sentry.android.core.r_2.b(packageInfo, buildInfoProvider);
                options.setRelease(
                        packageInfo.packageName + "@" + packageInfo.versionName + "+" + serviceVersionStr);
            }
            final String androidPackageName = packageInfo.packageName;
            // A package name starting with "android." is not added to in-app includes. Any other
            // non-null name is added.
            if (androidPackageName != null && !androidPackageName.startsWith("android.")) {
                options.addInAppInclude(androidPackageName);
            }
        }

        // A distinct id is generated only when none is set. A RuntimeException from x_2.a is
        // logged and leaves the id null.
        if (options.getDistinctId() == null) {
            try {
                options.setDistinctId(io.sentry.android.core.x_2.a(application));
            } catch (RuntimeException e) {
                options
                        .getLogger()
                        .log(SentryLevel.ERROR, "Could not generate distinct Id.", e);
            }
        }

        // The assets are read only when the manifest gave no ProguardUuid. Every failure path
        // leaves currentUuid null, and the option is set to that value.
        if (options.getProguardUuid() == null) {
            ILogger optionsLogger = options.getLogger();
            AssetManager assets = application.getAssets();
            // The UUID is kept only when the asset was read and closed without error.
            String currentUuid = null;
            try {
                String foundUuid;
                // Try-with-resources closes the stream before foundUuid is copied out, so a close
                // failure also lands in the IOException handler.
                try (InputStream stream = new BufferedInputStream(assets.open("sentry-debug-meta.properties"))) {
                    Properties properties = new Properties();
                    properties.load(stream);
                    // getProperty returns null when the key is missing, so the option can end up
                    // null without any error being logged.
                    foundUuid = properties.getProperty("io.sentry.ProguardUuids");
                    optionsLogger.log(SentryLevel.DEBUG, "Proguard UUID found: %s", foundUuid);
                }
                currentUuid = foundUuid;
            } catch (FileNotFoundException e) {
                optionsLogger.log(SentryLevel.INFO, "sentry-debug-meta.properties file was not found.");
            } catch (IOException e) {
                optionsLogger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e);
            } catch (RuntimeException e) {
                optionsLogger.log(SentryLevel.ERROR, "sentry-debug-meta.properties file is malformed.", e);
            }
            options.setProguardUuid(currentUuid);
        }
        // The caller-supplied configuration runs after the manifest and package defaults, so
        // anything it sets is applied on top of them. The two calls that follow get the options in
        // their final state together with the fragment and Timber results.
        configuration.b(options);
        io.sentry.android.core.g_2.a(options, context, buildInfoProvider, loadClass, fragmentLoaded, timberIntegrationLoaded);
        io.sentry.android.core.i0_2.a(options, fragmentLoaded, timberIntegrationLoaded);
    }

    /**
     * Decides whether a fetched Remote Config should become the activated one, returning a Task of
     * Boolean. primary is the FirebaseRemoteConfig, secondary the fetch task and tertiary the task
     * holding the currently activated config. The task argument is not read.
     */
    @Override
    public final Object then(Task task) {
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.primary;
        Task taskFetch = (Task) this.secondary;
        Task taskActivatedConfig = (Task) this.tertiary;
        Task taskFetchAndActivate;

        // A failed fetch, or one with a null result, yields FALSE without touching any stored
        // config.
        if (!taskFetch.isSuccessful() || taskFetch.getResult() == null) {
            taskFetchAndActivate = Tasks.forResult(Boolean.FALSE);
        } else {
            ConfigContainer configContainer = (ConfigContainer) taskFetch.getResult();
            // When the activated-config read succeeded and its field c equals the fetched
            // container's, FALSE is returned at once. A failed read here does not stop the fetched
            // config from being stored.
            if (taskActivatedConfig.isSuccessful()) {
                ConfigContainer configContainer2 = (ConfigContainer) taskActivatedConfig.getResult();
                if (configContainer2 != null && configContainer.c.equals(configContainer2.c)) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            // The activated-configs client comes from field e, and field a of that client is its
            // ExecutorService. The b_2 call runs on that executor, then the c_2 step runs on it
            // only on success, both with the fetched container.
            ConfigCacheClient activatedConfigsClient = firebaseRemoteConfig.e;
            ExecutorService executorService = activatedConfigsClient.a;
            Task putTask = Tasks.call(executorService,
                            new com.google.firebase.remoteconfig.internal.b_2(activatedConfigsClient, configContainer))
                    .onSuccessTask(executorService,
                            new com.google.firebase.remoteconfig.internal.c_2(activatedConfigsClient, configContainer));
            // The last step runs on firebaseRemoteConfig.c as the Executor, with a
            // CallbackDispatcher built from the config and 15 as the continuation. Its result is
            // what this continuation returns.
            taskFetchAndActivate = putTask
                    .continueWith(firebaseRemoteConfig.c, new CallbackDispatcher(firebaseRemoteConfig, 15));
        }
        return taskFetchAndActivate;
    }
}
