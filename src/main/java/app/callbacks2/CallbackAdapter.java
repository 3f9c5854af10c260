/*
 * Routes many single-method callback interfaces to one object that holds a target and an int kind.
 * Each callback method casts target and its argument to the types it expects, then forwards to a
 * method or field on them. In accept, onActivityResult and run, kind picks the branch, and any
 * unlisted kind falls to the default branch. The other methods ignore kind. The kind and target
 * type must match the interface the instance is handed to, or the casts throw ClassCastException
 * when the callback fires.
 */
package app.callbacks2;

import android.text.TextUtils;
import android.view.Display;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.d_2;

import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.downloadmanager.ui.filemanager.FileManagerFragment;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.viewmodels.AnimeViewModel;
import com.android.volley.VolleyError;
import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.m.m_2;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.confirmation.ConfirmationManager;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;

import app.ads2.DownloadOptionsHandler;
import repository.MovieRepository;
import entity.DownloadInfo;
import app.downloaddetails.DownloadDetailViewModel;
import app.downloaddetails.DownloadStatsObservable;
import model.Item;
import app.downloads.DownloadsFragment;
import app.downloads.DownloadsViewModel;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function0;
import app.network.ApiResponse;
import app.player.callbacks.BasePlayerActivity;
import app.player.callbacks.PlayerAdEventListener;
import app.tasks.Task;
import app.ui.AddonsViewModel;
import app.ui.downloads.DMDownloadWorker;

import io.sentry.j1_2;
import io.sentry.k1_2;
import io.sentry.p2_2;

import java.util.List;
import timber.log.Timber;

public final class CallbackAdapter implements
        ActivityResultCallback,
        IntroductoryOverlay.OnOverlayDismissedListener,
        Action,
        Predicate,
        Task,
        AdsLoader.Provider,
        Consumer,
        p_2.a_2,
        i_2.a_2,
        m_2.b_2.a_2,
        ApiResponse.ErrorListener,
        DaemonRequest.Callback,
        SynchronizationGuard.CriticalSection,
        SDKInterceptFinishListener,
        DialogMaker.PositiveClickListener,
        k1_2 {

    /**
     * Selects the branch in accept, onActivityResult and run, and the same number means different
     * things in each: 1 forwards a PaymentResult in onActivityResult but enqueues a download in
     * run.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call, stored as Object and cast in each method to the type that
     * method needs.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object object) {
        // Kinds 3 and 4 expect a List, kind 2 expects a String, and kind 9 and every other kind
        // expect a Throwable.
        switch (kind) {
            case 3:
                FileManagerFragment fileManagerFragment = (FileManagerFragment) target;
                fileManagerFragment.onListLoaded((List) object);
                break;
            case 4:
                DownloadsFragment downloadsFragment = (DownloadsFragment) target;
                downloadsFragment.onListLoaded((List) object);
                break;
            case 2:
                DownloadDetailViewModel downloadDetailViewModel = (DownloadDetailViewModel) target;
                String str = (String) object;
                DownloadStatsObservable downloadStatsObservable = downloadDetailViewModel.stats;
                // The value is set before the first notification and the state before the second,
                // so observers of either property read the updated fields.
                downloadStatsObservable.calculatedValue = str;
                downloadStatsObservable.notifyPropertyChanged(20);
                downloadStatsObservable.calculationState = DownloadStatsObservable.CalculationState.CALCULATED;
                downloadStatsObservable.notifyPropertyChanged(21);
                break;
            case 9:
                AddonsViewModel addonsViewModel = (AddonsViewModel) target;
                Throwable th = (Throwable) object;
                Timber.e(th);
                // 0 is View.VISIBLE, so the binding's error view is shown after the throwable is
                // logged.
                addonsViewModel.binding.errorView.setVisibility(0);
                break;
            // Any kind other than 2, 3, 4 and 9 lands here and is treated as an error for the
            // anime view model.
            default:
                com.weltefen.am.ui.viewmodels.AnimeViewModel animeViewModel = (com.weltefen.am.ui.viewmodels.AnimeViewModel) target;
                com.weltefen.am.ui.viewmodels.AnimeViewModel.logError(animeViewModel, (Throwable) object);
                break;
        }
    }

    @Override
    public void c(j1_2 session) {
        p2_2 span = (p2_2) this.target;
        synchronized (session.n) {
            if (session.b == span) {
                session.a();
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Kinds 0 and 1 receive a PaymentResult; any other kind expects a LinkActivityResult.
        switch (kind) {
            case 0:
                ConfirmationManager.a((ConfirmationManager) target, (PaymentResult) result);
                break;
            case 1:
                ((PaymentLauncher.PaymentResultCallback) target).onPaymentResult((PaymentResult) result);
                break;
            default:
                PaymentSheetViewModel.c((PaymentSheetViewModel) target, (LinkActivityResult) result);
                break;
        }
    }

    @Override
    public void run() {
        // Kind 1 enqueues the worker's download in the repository's file manager. Kind 6 writes
        // the player's current media item to the history DAO. Any other kind delivers the outer
        // handler's stored result to its callback.
        switch (kind) {
            case 1:
                DMDownloadWorker dmDownloadWorker = (DMDownloadWorker) target;
                MovieRepository movieRepository = dmDownloadWorker.movieRepository;
                DownloadInfo downloadInfo = dmDownloadWorker.downloadInfo;
                movieRepository.downloadFileManager.enqueue(downloadInfo);
                break;
            case 6:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                easyPlexMainPlayer.historyDao.insertHistory(easyPlexMainPlayer.mediaItem);
                break;
            default:
                DownloadOptionsHandler.AppnextConstants appnextConstants = (DownloadOptionsHandler.AppnextConstants) target;
                appnextConstants.outer.callback.deliver(appnextConstants.outer.result);
                break;
        }
    }

    @Override
    public boolean test(Object object) {
        // Keeps an item when the search query is null or empty, or when the trimmed, lowercased
        // query occurs in the lowercased file name or description.
        DownloadsViewModel downloadsViewModel = (DownloadsViewModel) target;
        Item downloadRecord = (Item) object;
        if (!TextUtils.isEmpty(downloadsViewModel.searchQuery)) {
            // Example: the query " Foo " becomes "foo", and the file name "MyFoo.mp4" lowercases
            // to "myfoo.mp4", which contains it, so the item is kept. A query of only spaces trims
            // to "", which every string contains, so every item is kept.
            String lowerCase = downloadsViewModel.searchQuery.toLowerCase().trim();
            String lowerCase2 = downloadRecord.header.fileName.toLowerCase();
            DownloadInfo downloadEntry = downloadRecord.header;
            String lowerCase3 = downloadEntry.description;
            // A null description is skipped, so such an item can match only by file name.
            if (lowerCase3 != null) {
                lowerCase3 = lowerCase3.toLowerCase();
            }
            if ((!lowerCase2.contains(lowerCase)) && (lowerCase3 == null || !lowerCase3.contains(lowerCase))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invoke(Object object) {
        // Passes target and argument unchanged to a static helper without looking at kind.
        com.applovin.exoplayer2.a.a_2.I((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) object);
    }

    @Override
    public Object execute() {
        // The value returned by cleanUp becomes the critical section's result.
        return ((EventStore) target).cleanUp();
    }

    @Override
    public void onError(VolleyError e) {
        // Request errors are ignored.
    }

    @Override
    public void onCompleted(GraphResponse response) {
        ContextSwitchDialog.b((ContextSwitchDialog) target, response);
    }

    @Override
    public AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        BasePlayerActivity basePlayerActivity = (BasePlayerActivity) target;
        // The current loader, which may still be null, is returned unchanged unless all three
        // hold: d_2.e gives 0 for the ad type, a "link" preference is stored, and the IMA-enabled
        // setting is non-zero.
        if (d_2.e(basePlayerActivity.adType) != 0 || basePlayerActivity.adsManager.preferences.getString("link", null) == null || basePlayerActivity.settingsManager.getSettings().getImaAdsEnabled() == 0) {
            return basePlayerActivity.imaAdsLoader;
        }
        // The loader is built once with the activity's ad-event listener and cached on the
        // activity, so later calls reuse it.
        if (basePlayerActivity.imaAdsLoader == null) {
            basePlayerActivity.imaAdsLoader = new ImaAdsLoader.Builder(basePlayerActivity).setAdEventListener(new PlayerAdEventListener(basePlayerActivity)).build();
        }
        // The loader is rebound on every call, so it follows whatever player the activity holds at
        // that moment.
        basePlayerActivity.imaAdsLoader.setPlayer(basePlayerActivity.player);
        return basePlayerActivity.imaAdsLoader;
    }

    /**
     * Clears the activity's reference to the overlay once it is dismissed.
     */
    @Override
    public void onOverlayDismissed() {
        ((AnimeDetailsActivity) target).introductoryOverlay = null;
    }

    /**
     * The target must be an Events instance, and the status goes to the view model's static helper
     * unchanged.
     */
    @Override
    public void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.B((Events) target, status);
    }

    @Override
    public void releaseOutputBuffer(i_2 mappedTrackInfo) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) target, (k_2) mappedTrackInfo);
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        m_2.a((m_2) target, display);
    }

    @Override
    public void onPositiveClick(DialogMaker dialogMaker) {
        DialogPresets.c((Function0) target, dialogMaker);
    }
}
