/*
 * Routes callbacks from many unrelated listener interfaces through one class: each instance holds
 * a target object and an integer kind, and each callback method casts target to the type it
 * expects and forwards to it. run() and accept() switch on kind to choose among several
 * behaviours, while the other callbacks ignore kind and always use a single target type. The
 * largest branch, accept with kind 0, reconciles the task notifier's posted notifications with a
 * fresh list of events while holding the notifier's entries lock. A target whose type does not
 * match the chosen branch's cast throws ClassCastException.
 */
package app.notify;

import android.os.SystemClock;
import android.view.View;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.viewmodels.AnimeViewModel;
import com.weltefen.am.ui.viewmodels.MovieDetailViewModel;
import com.weltefen.am.ui.viewmodels.PlayerViewModel;
import com.weltefen.am.ui.viewmodels.SearchViewModel;
import com.weltefen.am.ui.viewmodels.SerieDetailViewModel;
import com.weltefen.am.ui.viewmodels.SettingsViewModel;
import com.weltefen.am.ui.viewmodels.StreamingDetailViewModel;
import com.appodeal.ads.unified.tasks.AdParamsResolverCallback;
import com.appodeal.ads.unified.tasks.S2SAdTask;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import io.reactivex.rxjava3.core.Completable;

import ad.listeners.MultiModeDispatcher;

import app.download.DownloadHelper;
import app.download.RequestManager;
import app.player.listeners.EpisodeLinksController;
import app.ads2.RewardAdsManager;
import app.equality.EqualityChecker;
import app.equality.PayGate;
import app.ui.dialogs.DialogAction;

import callbacks.RewardCallback;
import callbacks.RunCallback;

import io.reactivex.rxjava3.functions.Consumer;

import io.sentry.k0_2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import settings.NotifyPrefs;

import io.reactivex.rxjava3.core.Observable;

import status.StatusChecks;


import model.Item;
import entity.DownloadInfo;
import timber.log.Timber;

// Shared callback; `kind` selects which behaviour the implemented callbacks run.
public final class CallbackDispatcher implements
        Consumer,
        RewardCallback,
        IntroductoryOverlay.OnOverlayDismissedListener,
        RunCallback,
        AdParamsResolverCallback,
        DialogMaker.PositiveClickListener,
        SnappingRecyclerView.OnViewSelectedListener,
        VmLogoutListener,
        k0_2.b_2
{
    /**
     * Selects the branch in run() and accept(); every other callback ignores it.
     */
    public final int kind;
    /**
     * Receiver that each callback casts and forwards to; its required type depends on kind and on
     * which callback fires.
     */
    public final Object target;
    public CallbackDispatcher(Object target, int kind) {this.kind = kind;this.target = target;}

    @Override
    public final void run() {
        // Kinds 3 and 4 are matched explicitly; every other kind falls to the episode-links
        // branch.
        switch (this.kind) {
            case 3: {
                EasyPlexMainPlayer parentObject = (EasyPlexMainPlayer)this.target;
                // Records the player's current media item in its history store.
                parentObject.historyDao.insertHistory(parentObject.mediaItem);
                break;
            }
            case 4: {
                RewardAdsManager.RewardAdsCallback listenerObject = (RewardAdsManager.RewardAdsCallback)this.target;
                RewardAdsManager rewardAdsManager = listenerObject.outer;
                // Reaches the manager through the callback's outer reference and hands the stored
                // reward to the registered listener.
                rewardAdsManager.rewardListener.handleReward(rewardAdsManager.reward);
                break;
            }
            default: {
                EpisodeLinksController.EpisodeLinksHandler handlerObject = (EpisodeLinksController.EpisodeLinksHandler)this.target;
                EpisodeLinksController outerObject = handlerObject.outer;
                outerObject.linksListener.handleLinks(outerObject.links);
                break;
            }
        }
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 reconciles notifications, 1 restarts downloads, 2 runs a status check for the pay
        // gate, and 7 to 12 plus default log errors; value must have the type its branch casts to.
        switch (kind) {
            // Updates the task notifications from the latest list of task events.
            case 0: {
                TaskNotifier notifier = (TaskNotifier)target;
                List<Item> finishedEvents = (List<Item>)value;
                // Holding the entries lock for both the update loop and the dismissal sweep keeps
                // other users of entries from seeing a half-reconciled map.
                synchronized (notifier.entries) {
                    // Ids kept here survive the sweep below; any posted entry whose id is never
                    // added, or is removed again, gets cancelled.
                    final Set<UUID> seenIds = new HashSet<UUID>();
                    for (Item transaction : finishedEvents) {
                        final DownloadInfo item = transaction.header;
                        // Status 198 events are skipped before their id is recorded, so any
                        // notification already shown for them is dismissed by the sweep.
                        if (item.status == 198) {
                            continue;
                        }

                        seenIds.add(item.id);
                        String key = TaskNotifier.typeOf(transaction.header);
                        if (key == null) {
                            continue;
                        }
                        // The key's prefix before the first ':' is the notification type, so a key
                        // starting "3:" gives type 3; a key without ':' makes substring throw.
                        final int type = Integer.parseInt(key.substring(0, key.indexOf(':')));
                        // Check if notifications are enabled
                        NotifyPrefs prefs = notifier.prefs;
                        boolean enabled;
                        // Types 1, 2 and 3 each read their own preference, defaulting to on; any
                        // other type counts as disabled.
                        switch (type) {
                            case 1: {
                                enabled = prefs.preferences.getBoolean
                                        (prefs.context.getString(R.string.pref_key_progress_notify), true);
                                break;
                            }
                            case 2: {
                                enabled = prefs.preferences.getBoolean
                                        (prefs.context.getString(R.string.pref_key_pending_notify) , true);
                                break;
                            }
                            case 3: {
                                enabled = prefs.preferences.getBoolean
                                        (prefs.context.getString(R.string.pref_key_finish_notify), true);
                                break;
                            }
                            default: {
                                enabled = false;
                                break;
                            }
                        }
                        if (enabled) {
                            // Update or create notification
                            TaskNotifier.NotificationEntry entry = notifier.entries.get(item.id);
                            boolean stale = true;
                            {
                                if (entry != null) {
                                    String entryKey = entry.key;
                                    // An entry with a null key gets -1, and since only types 1 to
                                    // 3 reach this point, it always counts as stale and is
                                    // reposted.
                                    int oldType = entryKey == null ? -1
                                            : Integer.parseInt(entryKey.substring(0, entryKey.indexOf(':')));
                                    stale = type != oldType;
                                }
                            }
                            // Throttles repeats of the same type: posted at 1000 ms and seen again
                            // at 1300 ms gives 300 <= 500, so the event is skipped, which also
                            // skips the finish handling below on this pass.
                            if (!stale) {
                                // Same type posted within the last 500 ms: skip this event entirely.
                                TaskNotifier.NotificationEntry latest = notifier.entries.get(item.id);
                                if (latest != null && SystemClock.elapsedRealtime() - latest.postedAt <= 500) {
                                    continue;
                                }
                            }
                            // A changed type or a missing entry always reposts; entry may be null
                            // here.
                            notifier.show(transaction, entry, key, type);
                        } else {
                            // Disabled types drop the id so the sweep cancels any notification
                            // already shown for it.
                            seenIds.remove(item.id);
                        }
                        // Runs whatever the preference says; setting notifyState to 2 makes it
                        // fire once per item, so later event lists do not send it again.
                        if (type == 3 && item.notifyState != 2) {
                            item.notifyState =  2;
                            StartTaskRunnable startTaskRunnable = new StartTaskRunnable(notifier, item);
                            // The send runs on a new thread, and the notifier keeps the
                            // disposable.
                            Disposable observer = Completable.fromAction(startTaskRunnable).subscribeOn(Schedulers.newThread()).subscribe();
                            notifier.disposables.add(observer);
                        }
                    }
                    // Dismiss notifications
                    for (int i = notifier.entries.size() - 1; i >= 0; i--) {
                        final UUID id = notifier.entries.keyAt(i);
                        if (!seenIds.contains(id)) {
                            final TaskNotifier.NotificationEntry entry = notifier.entries.remove(id);
                            if (entry != null) {
                                // Cancels by the entry's key as tag with id 0.
                                notifier.manager.cancel(entry.key,0);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                RequestManager manager = (RequestManager)target;
                DownloadInfo item = (DownloadInfo)value;
                // Only items whose status counts as active are restarted; others are ignored.
                if(StatusChecks.isActive(item.status))
                    DownloadHelper.start(manager.context, item);
                break;
            }
            case 2 : {
                PayGate parentObject = (PayGate )target;
                // Fetches status off the main thread, runs the side-effect callback on each
                // emission there, then delivers results and errors on the main thread.
                Observable source = parentObject.appMngr.settingsManager.apiClient.service()
                        .checkStatus().subscribeOn(Schedulers.newThread());
                com.stripe.android.googlepaylauncher.a_2 onSuccess =
                        new com.stripe.android.googlepaylauncher.a_2(parentObject, 3);
                Observable peeked = source.doOnNext(onSuccess);
                Observable observed = peeked.observeOn(AndroidSchedulers.mainThread());
                EqualityChecker checker = parentObject.equalityChecker;
                DialogAction onResult = new DialogAction(checker, 4);
                MultiModeDispatcher onError = new MultiModeDispatcher(3);
                Disposable observer = observed.subscribe(onResult, onError);
                // The pay gate holds the subscription so it can dispose of it.
                parentObject.disposables.add(observer);
                break;
            }
            case 7:
                AnimeViewModel.logError((AnimeViewModel) target, (Throwable) value);
                break;
            case 8:
                MovieDetailViewModel.logError((MovieDetailViewModel)target, (Throwable)value);
                break;
            case 9:
                PlayerViewModel.logError((PlayerViewModel) target, (Throwable)value);
                break;
            case 10: {
                Throwable it = (Throwable) value;
                Object[] args = {it.getMessage()};
                // Logs only the message, so a throwable without one logs "null".
                Timber.e("In onError()%s", args);
                break;
            }
            case 11:
                SerieDetailViewModel.logError((SerieDetailViewModel) target, (Throwable)value);
                break;
            case 12:
                SettingsViewModel.logError((SettingsViewModel) target, (Throwable)value);
                break;
            // Any kind not matched above, including 3 to 6 and anything above 12, ends here, so
            // target must then be a streaming detail view model.
            default: StreamingDetailViewModel.logError((StreamingDetailViewModel) target, (Throwable)value);
        }
    }

    @Override
    public final java.lang.Object d() throws java.io.IOException {
        // Forwards to the target's x() and returns its result unchanged; an IOException from it
        // propagates.
        java.lang.Object result = ((io.sentry.l0_2) this.target).x();
        return result;
    }

    @Override
    public final void onOverlayDismissed() {
        SerieDetailsActivity parentObject = (SerieDetailsActivity)this.target;
        // Drops the reference once the overlay is dismissed, so the activity no longer holds it.
        parentObject.castOverlay = null;
    }

    @Override
    public final void onResolve(java.lang.Object p) {
        S2SAdTask parentObject = (S2SAdTask)this.target;
        // Passes the resolved value straight to the task's success notification.
        parentObject.notifySuccess(p);
    }

    @Override
    public final void onPositiveClick(DialogMaker dialogMaker) {
        PayPalAddressBookInfoView parentObject = (PayPalAddressBookInfoView) this.target;
        PayPalAddressBookInfoView.a(parentObject, dialogMaker);
    }

    @Override
    public final void onSelected(View view, int position) {
        PayPalSnappingRecyclerView parentObject = (PayPalSnappingRecyclerView)this.target;
        PayPalSnappingRecyclerView.p(parentObject, view, position);
    }

    @Override
    public final void onTaskCompleted() {
        MainPaysheetViewModel parentObject = (MainPaysheetViewModel)this.target;
        MainPaysheetViewModel.c(parentObject);
    }

}
