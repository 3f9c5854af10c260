/*
 * Routes callbacks from many libraries and screens through one class. Each instance holds a target
 * object and a kind number. Whichever interface method the caller invokes casts the target to the
 * type it expects and runs the matching body. onActivityResult, accept and run each read the kind
 * on their own, so the same number picks unrelated bodies in each method, and the methods without
 * a switch ignore it. The creator must pair each kind with a target of the matching type, since a
 * mismatch only shows up as a ClassCastException when the callback fires.
 */
package app.handlers;

import io.reactivex.rxjava3.functions.Action;
import actions.Task;
import alerts.PermissionDeniedDialog;
import repository.MovieRepository;
import db.Worker;
import details.MediaDetailsFragment;
import app.ui.dialogs.DialogDismissListener2;
import app.ui.dialogs.DismissDialogListener;
import app.ui.dialogs.MultiActionClickListener3;
import downloads.SortConfig;
import app.downloads.DownloadsFragment;
import app.callback.ItemConsumer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import app.callbacks.AdPlaybackClickListener;
import app.callbacks.ClickHandler;
import app.callbacks.ContentFragment;
import app.callbacks.DialogClickDispatcher;
import app.callbacks.HomeClickListener;
import app.callbacks.SettingsClickHandler;
import config.ItemActionCallback;
import settings.AdSettings;
import app.ads.AdsManager;
import mapping.DownloadMapper;
import permissions.PermissionHelper;
import playback.ResultDispatcher;
import io.reactivex.rxjava3.core.Flowable;
import model.search.SearchResponse;
import app.player.listeners.EpisodeLinksController;
import app.player.listeners.SearchFragment;
import sorting.SortingComparator;
import app.util2.DialogHelper;
import app.util2.ViewUtils;
import helpers.CastHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.fragment.app.FragmentTransaction;

import com.weltefen.am.R;
import com.weltefen.am.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.weltefen.am.ui.settings.SettingsActivity;
import com.weltefen.am.ui.viewmodels.AnimeViewModel;
import com.weltefen.am.ui.viewmodels.SettingsViewModel;
import com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded;
import com.appodeal.ads.services.firebase.FirebaseService;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.paypal.pyplcheckout.domain.featureflag.OnExperimentsFetched;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.PostAuthSuccessHandler;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;

import io.sentry.k0_2;
import io.sentry.k2_2;
import io.sentry.l0_2;

import java.io.IOException;
import java.util.List;
import timber.log.Timber;
import media.MediaItem2;

public final class CallbackHandler implements ActivityResultCallback, Function, Consumer, NavigationView.OnNavigationItemSelectedListener, Action, Worker.Job, Task, OnUserEarnedRewardListener, OnSuccessListener, SynchronizationGuard.CriticalSection, OnExperimentsFetched, k0_2.b_2, io.sentry.util.c_2.a_2 {
    // selects which body a shared callback method runs
    public final int kind;
    /**
     * The object the callbacks act on; its type depends on both kind and the method called, for
     * example an AddDownloadDialog for onActivityResult kind 0 but a FileManagerDialog for accept
     * kind 0.
     */
    public final Object target;

    public CallbackHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Handles three activity results: kind 0 a storage permission answer for AddDownloadDialog,
     * kind 1 a Google Pay result passed to GooglePayLauncher.a, and any other kind a payment flow
     * result handed to PaymentLauncherViewModel.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                AddDownloadDialog this$0 = (AddDownloadDialog) this.target;
                Boolean granted = (Boolean) obj;
                // Goes on only when the permission was refused: for granted false, !granted is
                // true and equals Boolean.TRUE, so this return is skipped; for granted true it
                // returns at once.
                if (!Boolean.TRUE.equals(!granted)) {
                    return;
                }
                AppCompatActivity appCompatActivity = this$0.activity;
                // When shouldShowRationale reports false for the storage permission nothing is
                // shown, so the dialog only follows a refusal for which a rationale applies.
                if (!PermissionHelper.shouldShowRationale(appCompatActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    return;
                }
                FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                // The lookup and the add use the same tag, so both must change together. While the
                // lookup finds one, no second dialog is created.
                if (childFragmentManager.findFragmentByTag("perm_denied_dialog") == null) {
                    // The new dialog is kept in permDeniedDialog as well as added to the child
                    // fragment manager.
                    this$0.permDeniedDialog = PermissionDeniedDialog.newInstance();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    transaction.add(this$0.permDeniedDialog, "perm_denied_dialog");
                    // commit() schedules the add on the main thread rather than running it at
                    // once, so the tag lookup above only finds the dialog after the transaction
                    // has run.
                    transaction.commit();
                    return;
                }
                return;
            }
            case 1:
                GooglePayLauncher.a((GooglePayLauncher.ResultCallback) this.target, (GooglePayLauncher.Result) obj);
                return;
            // Every kind other than 0 and 1 lands here, so the target must then be a
            // PaymentLauncherViewModel and the result a PaymentFlowResult.Unvalidated.
            default:
                ((PaymentLauncherViewModel) this.target).onPaymentFlowResult$payments_core_release((PaymentFlowResult.Unvalidated) obj);
                return;
        }
    }

    /**
     * Ignores kind and returns what the l0_2 target's n() returns; d() declares IOException, so
     * the caller must handle it.
     */
    @Override // io.sentry.k0_2.b_2
    public final Object d() throws IOException {
        return ((l0_2) this.target).n();
    }

    /**
     * Runs as the synchronization guard's critical section and returns the metrics loaded by the
     * ClientHealthMetricsStore target; kind is not consulted.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
    }

    /**
     * Once experiments are fetched, hands the PostAuthSuccessHandler target to its static a
     * method; kind is not consulted.
     */
    @Override // com.paypal.pyplcheckout.domain.featureflag.OnExperimentsFetched
    public final void invoke() {
        PostAuthSuccessHandler.a((PostAuthSuccessHandler) this.target);
    }

    /**
     * Passes the success value, cast to String, together with the FirebaseService target to
     * FirebaseService.a; a value of any other type fails the cast.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        FirebaseService.a((FirebaseService) this.target, (String) obj);
    }

    /**
     * Forwards the earned reward with the UnifiedRewardedCallback target to
     * UnifiedAdmobRewarded.a.
     */
    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem p0) {
        UnifiedAdmobRewarded.a((UnifiedRewardedCallback) this.target, p0);
    }

    // Filters the list, maps it, sorts it and collects it into a list again.
    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // The chain is built when apply runs, not when it is subscribed. A null list, a null
        // filterPredicate or a null sortFunction therefore throws NullPointerException here,
        // before any item is read. The result is the Single from toList. It emits one list after
        // sorting has seen every item, and an empty input list gives an empty list.
        DownloadsFragment this$0 = (DownloadsFragment) this.target;
        List model = (List) obj;
        if (model == null) {
            throw new NullPointerException("source is null");
        }
        Flowable fromIterable = Flowable.fromIterable(model);
        ItemConsumer predicate = this$0.filterPredicate;
        if (predicate == null) {
            throw new NullPointerException("predicate is null");
        }
        Flowable filtered = fromIterable.filter(predicate);
        // config is captured here for the second filter, while the comparator is read from
        // this$0.sortConfig again below; both come from the same object unless the field is
        // reassigned in between.
        SortConfig config = this$0.sortConfig;
        com.stripe.android.payments.core.authentication.threeds2.a_2 configFilter = new com.stripe.android.payments.core.authentication.threeds2.a_2(config, 6);
        Flowable filteredByConfig = filtered.filter(configFilter);
        DownloadMapper mapper = new DownloadMapper(1);
        Flowable mapped = filteredByConfig.map(mapper);
        SortingComparator sortFunction = this$0.sortConfig.sortFunction;
        if (sortFunction == null) {
            throw new NullPointerException("sortFunction");
        }
        return mapped.sorted(sortFunction).toList();
    }

    /**
     * Serves both RxJava's Consumer and the sentry callback interface. Kinds 0, 5, 7, 8, 9 and 10
     * have their own bodies, and every other kind treats the target as the sentry sender and the
     * value as a flushable hint.
     */
    @Override // io.reactivex.rxjava3.functions.Consumer, io.sentry.util.c_2.a_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                FileManagerDialog dialog = (FileManagerDialog) this.target;
                SwipeRefreshLayout swipeRefreshLayout = dialog.binding.swipeRefreshLayout;
                // setRefreshing(false) runs only while it is refreshing. obj is not used.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                return;
            }
            // Shows a search response: resultsLayout becomes visible in both branches, then either
            // the result list or the empty view is shown; visibility 0 is View.VISIBLE and 8 is
            // View.GONE.
            case 5: {
                SearchFragment fragment = (SearchFragment) this.target;
                SearchResponse response = (SearchResponse) obj;
                fragment.binding.resultsLayout.setVisibility(0);
                // A null or empty result list takes the else branch, so an empty response shows
                // emptyView rather than a zero-length list.
                if (response.getResults() != null && !response.getResults().isEmpty()) {
                    // The title appends the count; 12 results give the search_results text
                    // followed by " - 12".
                    fragment.binding.resultsTitle.setText(fragment.getString(R.string.search_results) + " - " + response.getResults().size());
                    // resultList keeps the latest results on the fragment, alongside the copy
                    // handed to the controller below.
                    fragment.resultList = response.getResults();
                    fragment.binding.loader.setVisibility(8);
                    fragment.binding.resultsList.setVisibility(0);
                    fragment.binding.recentSearches.setVisibility(8);
                    fragment.binding.hintLayout.setVisibility(8);
                    fragment.binding.resultsHeader.setVisibility(0);
                    fragment.binding.filterBar.setVisibility(0);
                    EpisodeLinksController adapter = fragment.controller;
                    List<MediaItem2> list = response.getResults();
                    FragmentActivity activity = fragment.requireActivity();
                    AdSettings settingsManager = fragment.appConfig;
                    MovieRepository repository = fragment.adapterData;
                    ItemActionCallback authManager = fragment.searchSubject;
                    AdsManager tokenManager = fragment.themeHelper;
                    // Gives the result list to the controller together with the activity, the
                    // results adapter and the fragment's repository, callback, settings and ads
                    // objects.
                    adapter.setItems(activity, fragment.resultsAdapter, repository, authManager, settingsManager, tokenManager, list);
                    fragment.binding.emptyView.setVisibility(8);
                } else {
                    fragment.binding.loader.setVisibility(8);
                    fragment.binding.resultsList.setVisibility(8);
                    fragment.binding.recentSearches.setVisibility(8);
                    fragment.binding.hintLayout.setVisibility(8);
                    fragment.binding.resultsHeader.setVisibility(8);
                    fragment.binding.emptyView.setVisibility(0);
                }
                return;
            }
            // postValue may be called off the main thread; observers receive the item on the main
            // thread, and if several posts arrive before that runs only the last is delivered.
            case 7:
                ((MutableLiveData) this.target).postValue((MediaItem2) obj);
                return;
            // Kinds 8 and 9 pass the Throwable to the view model's own static error handler.
            case 8:
                AnimeViewModel.logError((AnimeViewModel) this.target, (Throwable) obj);
                return;
            case 9:
                SettingsViewModel.handleError((SettingsViewModel) this.target, (Throwable) obj);
                return;
            // Kind 10 only logs: the stack trace goes to standard error and the message is
            // formatted into a Timber debug line, which shows "null" when the Throwable has no
            // message.
            case 10: {
                Throwable error = (Throwable) obj;
                error.printStackTrace();
                Object[] args = {error.getMessage()};
                Timber.d("In onError()%s", args);
                return;
            }
            // The hint's a() runs before the debug line, so the log entry follows the flush
            // signal.
            default: {
                io.sentry.transport.b_2.b_3 sender = (io.sentry.transport.b_2.b_3) this.target;
                io.sentry.hints.c_2 flushable = (io.sentry.hints.c_2) obj;
                flushable.a();
                sender.this$0.e.getLogger().c(k2_2.DEBUG, "Disk flush envelope fired");
                return;
            }
        }
    }

    @Override // io.reactivex.rxjava3.functions.Action, db.Worker.Job, actions.Task
    public final void run() {
        // Kind 3 saves the details record, kind 6 the episode just started to the history; every
        // other kind delivers the dispatcher's stored result.
        switch (this.kind) {
            // Reads record from the fragment when run executes, so the record saved is whichever
            // one is set at that moment, not when the callback was created.
            case 3: {
                MediaDetailsFragment details = ((MediaDetailsFragment.ActionCallback) this.target).this$0;
                MovieRepository repository = details.repository;
                MediaItem2 record = details.record;
                repository.dao.save(record);
                return;
            }
            // The history row that an episode row built as it started the player
            // (AdManager.EpisodeViewHolder.launchPlayer).
            case 6: {
                // lastDownloadItem is read from the outer adapter at run time, so the row inserted
                // is whichever item the adapter holds when the job runs.
                ads.callbacks.AdManager adapter = ((ads.callbacks.AdManager.EpisodeViewHolder) this.target).outer;
                adapter.episodesViewModel.historyDao.insertHistory(adapter.lastDownloadItem);
                return;
            }
            // The result is read from the dispatcher when run executes and passed to its callback.
            default: {
                ResultDispatcher dispatcher = ((ResultDispatcher.DispatchTask) this.target).this$0;
                dispatcher.callback.deliver(dispatcher.result);
                return;
            }
        }
    }

    /**
     * Handles a drawer item click. Each known id opens a dialog or the settings screen, and an
     * unknown id does nothing. In every case loading is cleared and true is returned, so
     * NavigationView shows the item as selected.
     */
    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem item) {
        String str2;
        ContentFragment this$0 = (ContentFragment) this.target;
        int itemId = item.getItemId();
        if (itemId == R.id.nav_aboutus) {
            Dialog dialog = new Dialog(this$0.requireActivity());
            ImageView imageView = (ImageView) com.applovin.exoplayer2.h.b0_2.b(0, CastHelper.prepare(dialog, 1, R.layout.dialog_about, true), dialog, R.id.logo_aboutus);
            TextView textView = (TextView) dialog.findViewById(R.id.app_version);
            // An app version from the config wins; when it is null or empty the installed
            // package's versionName is used instead.
            if (this$0.config.get().getAppVersion() == null || this$0.config.get().getAppVersion().isEmpty()) {
                Context requireActivity = this$0.requireActivity();
                try {
                    str2 = requireActivity.getPackageManager().getPackageInfo(requireActivity.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException unused) {
                    str2 = null;
                }
                textView.setText(this$0.getString(R.string.app_versions) + str2);
            } else {
                textView.setText(this$0.getString(R.string.app_versions) + this$0.config.get().getAppVersion());
            }
            ViewUtils.applyDialogStyle(this$0.requireActivity(), imageView);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            androidx.fragment.app.a_2.i(dialog, layoutParams);
            // -2 is WRAP_CONTENT, so the about dialog sizes to its content; these params are
            // applied to the window after show().
            layoutParams.width = -2;
            layoutParams.height = -2;
            // The close button's handler receives the dialog itself, while the code and link
            // buttons get handlers built from the fragment.
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new HomeClickListener(this$0, 3));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 4));
            dialog.findViewById(R.id.app_url).setOnClickListener(new SettingsClickHandler(this$0, 2));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else if (itemId == R.id.nav_suggestions_movser) {
            // Suggest mode 1 requires a signed-in user: with one the form opens, without one a
            // warning dialog appears instead, and any other mode opens the form with no user
            // check.
            if (this$0.config.get().getSuggestMode() == 1) {
                if (this$0.authManager.getUser() != null) {
                    Dialog dialog2 = new Dialog(this$0.requireActivity());
                    WindowManager.LayoutParams layoutParams2 = com.amazon.device.ads.s_2.e(0, CastHelper.prepare(dialog2, 1, R.layout.dialog_suggest_movser, false));
                    androidx.fragment.app.a_2.i(dialog2, layoutParams2);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the form fills the
                    // window anchored at the bottom.
                    layoutParams2.gravity = 80;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    EditText editText = (EditText) android.support.v4.media.a_2.d(dialog2, layoutParams2, R.id.et_post);
                    // The send handler receives the fragment, the text field and the dialog.
                    dialog2.findViewById(R.id.view_report).setOnClickListener(new DialogClickDispatcher(0, this$0, editText, dialog2));
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 3));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                } else {
                    DialogHelper.showSuggestWarningDialog(this$0.requireActivity());
                }
            } else {
                // Outside mode 1 the same form is built, but its send handler is an
                // AdPlaybackClickListener rather than a DialogClickDispatcher. The close button
                // and layout params are handed to f_2.h instead of being wired here.
                Dialog dialog3 = new Dialog(this$0.requireActivity());
                WindowManager.LayoutParams layoutParams3 = com.amazon.device.ads.s_2.e(0, CastHelper.prepare(dialog3, 1, R.layout.dialog_suggest_movser, false));
                androidx.fragment.app.a_2.i(dialog3, layoutParams3);
                layoutParams3.gravity = 80;
                layoutParams3.width = -1;
                layoutParams3.height = -1;
                EditText editText2 = (EditText) android.support.v4.media.a_2.d(dialog3, layoutParams3, R.id.et_post);
                dialog3.findViewById(R.id.view_report).setOnClickListener(new AdPlaybackClickListener(0, this$0, editText2, dialog3));
                com.applovin.impl.sdk.c.f_2.h(dialog3, 2, dialog3.findViewById(R.id.bt_close), layoutParams3);
            }
        } else if (itemId == R.id.nav_dmca) {
            Dialog dialog4 = new Dialog(this$0.requireActivity());
            // Feature 1 is FEATURE_NO_TITLE; the DMCA dialog gets no button listeners,
            // setCancelable(true) lets the back key close it, and the window is full width and as
            // tall as its content.
            dialog4.requestWindowFeature(1);
            dialog4.setContentView(R.layout.dialog_dmca);
            dialog4.setCancelable(true);
            WindowManager.LayoutParams layoutParams4 = new WindowManager.LayoutParams();
            androidx.fragment.app.a_2.i(dialog4, layoutParams4);
            layoutParams4.width = -1;
            layoutParams4.height = -2;
            dialog4.show();
            dialog4.getWindow().setAttributes(layoutParams4);
        } else if (itemId == R.id.nav_suggestions) {
            // Mirrors nav_suggestions_movser with the dialog_suggest layout and other click
            // listener classes; the same mode 1 sign-in rule applies.
            if (this$0.config.get().getSuggestMode() == 1) {
                if (this$0.authManager.getUser() != null) {
                    Dialog dialog5 = new Dialog(this$0.requireActivity());
                    WindowManager.LayoutParams layoutParams5 = com.amazon.device.ads.s_2.e(0, CastHelper.prepare(dialog5, 1, R.layout.dialog_suggest, false));
                    androidx.fragment.app.a_2.i(dialog5, layoutParams5);
                    layoutParams5.gravity = 80;
                    layoutParams5.width = -1;
                    layoutParams5.height = -1;
                    EditText editText3 = (EditText) android.support.v4.media.a_2.d(dialog5, layoutParams5, R.id.et_post);
                    dialog5.findViewById(R.id.view_report).setOnClickListener(new ClickHandler(0, this$0, editText3, dialog5));
                    v0_2.l(dialog5, 4, dialog5.findViewById(R.id.bt_close), layoutParams5);
                } else {
                    DialogHelper.showSuggestWarningDialog(this$0.requireActivity());
                }
            } else {
                Dialog dialog6 = new Dialog(this$0.requireActivity());
                WindowManager.LayoutParams layoutParams6 = com.amazon.device.ads.s_2.e(0, CastHelper.prepare(dialog6, 1, R.layout.dialog_suggest, false));
                androidx.fragment.app.a_2.i(dialog6, layoutParams6);
                layoutParams6.gravity = 80;
                layoutParams6.width = -1;
                layoutParams6.height = -1;
                EditText editText4 = (EditText) android.support.v4.media.a_2.d(dialog6, layoutParams6, R.id.et_post);
                dialog6.findViewById(R.id.view_report).setOnClickListener(new MultiActionClickListener3(this$0, editText4, dialog6, 1));
                v0_2.l(dialog6, 3, dialog6.findViewById(R.id.bt_close), layoutParams6);
            }
        } else if (itemId == R.id.nav_privacy) {
            Dialog dialog7 = new Dialog(this$0.requireActivity());
            dialog7.requestWindowFeature(1);
            dialog7.setContentView(R.layout.dialog_gdpr_basic);
            dialog7.setCancelable(true);
            WindowManager.LayoutParams layoutParams7 = new WindowManager.LayoutParams();
            androidx.fragment.app.a_2.i(dialog7, layoutParams7);
            layoutParams7.width = -1;
            layoutParams7.height = -2;
            ((TextView) dialog7.findViewById(R.id.tv_content)).setText(this$0.config.get().getPrivacyText());
            // Accept and decline get a DismissDialogListener of the same kind, so both buttons
            // behave alike.
            dialog7.findViewById(R.id.bt_accept).setOnClickListener(new DismissDialogListener(dialog7, 3));
            dialog7.findViewById(R.id.bt_decline).setOnClickListener(new DismissDialogListener(dialog7, 3));
            dialog7.show();
            dialog7.getWindow().setAttributes(layoutParams7);
        } else if (itemId == R.id.nav_settings) {
            // Settings opens as a separate activity started from the fragment's host activity.
            this$0.requireActivity().startActivity(new Intent(this$0.requireActivity(), SettingsActivity.class));
        }
        // Runs after every branch, including ids that match nothing, so loading is cleared
        // whenever any item is picked.
        this$0.loadingState.loading.set(false);
        return true;
    }
}
