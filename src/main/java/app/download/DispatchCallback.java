/*
 * One callback object serves many library and app interfaces. In methods with several branches,
 * kind picks the branch, and first and second hold the values that branch casts to the types it
 * needs. The other methods, such as a(), onActivityCreated and onNegativeClick, ignore kind and
 * simply cast first and second. A mismatch between kind and the stored values only shows up as a
 * ClassCastException when the callback fires.
 */
package app.download;

import android.app.Activity;
import android.util.Log;

import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.viewmodels.SerieDetailViewModel;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import ads.AdsSettings;
import app.browse.NetworkObserver;
import browse.AnimeAdapter;
import app.data.PlaybackHelper;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.UUID;
import timber.log.Timber;
import media.MediaItem2;

public final class DispatchCallback implements Consumer, Action, AdsSettings.Callback, com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, ListenerSet.Event, DialogMaker.NegativeClickListener, io.sentry.util.c_2.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This is the download-error form: kind 1 with the request id in first and the owner in
     * second, which is the layout the kind 1 branch of accept reads.
     */
    public DispatchCallback(RequestManager owner, UUID uuid) {
        this.kind = 1;
        this.second = owner;
        this.first = uuid;
    }

    /**
     * Ignores kind. second must hold a decimal integer string, or Integer.parseInt throws
     * NumberFormatException before anything loads.
     */
    @Override
    public final void a() {
        SerieDetailsActivity activity = (SerieDetailsActivity) this.first;
        String data = (String) this.second;
        activity.viewModel.loadById(Integer.parseInt(data));
        activity.viewModel.details.observe(activity, new NetworkObserver(activity, 5));
    }

    @Override
    public final void accept(Object error) {
        switch (this.kind) {
            case 1:
                RequestManager requestManager = (RequestManager) this.second;
                UUID uuid = (UUID) this.first;
                Throwable throwable = (Throwable) error;
                // getClass() fails fast with NullPointerException when no owner was given, before
                // anything is logged.
                requestManager.getClass();
                Log.e("m", "Getting info " + uuid + " error: " + Log.getStackTraceString(throwable));
                // Listeners get onInfoError only while the owner reports itself active; otherwise
                // the error is only logged. Null entries in the listener queue are skipped.
                if (requestManager.isActive()) {
                    for (RequestListener fallback : requestManager.listeners) {
                        if (fallback != null) {
                            fallback.onInfoError();
                        }
                    }
                    return;
                }
                return;
            // Every kind other than 1 hands first, second and the argument to a static method, so
            // first and second must have the types cast here.
            default:
                io.sentry.n_2.d((io.sentry.n_2) this.first, (File) this.second, (io.sentry.hints.f_2) error);
                return;
        }
    }

    /**
     * Kinds 5 to 7 forward to static methods with the session as the last argument. Kind 9 reports
     * a video decoder release, with first as the event time and second as the decoder name. Any
     * other kind reports a DRM session release using first only.
     */
    @Override
    public final void invoke(Object session) {
        switch (this.kind) {
            case 5:
                com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2) this.first, (com.applovin.exoplayer2.m.o_2) this.second, (com.applovin.exoplayer2.a.b_2) session);
                break;
            case 6:
                com.applovin.exoplayer2.a.a_2.c((com.applovin.exoplayer2.a.b_2.a_2) this.first, (String) this.second, (com.applovin.exoplayer2.a.b_2) session);
                break;
            case 7:
                com.applovin.exoplayer2.a.a_2.j0((com.applovin.exoplayer2.a.b_2.a_2) this.first, (com.applovin.exoplayer2.c.e_2) this.second, (com.applovin.exoplayer2.a.b_2) session);
                break;
            case 9:
                ((AnalyticsListener) session).onVideoDecoderReleased((AnalyticsListener.EventTime) this.first, (String) this.second);
                break;
            default:
                ((AnalyticsListener) session).onDrmSessionReleased((AnalyticsListener.EventTime) this.first);
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 2 logs the item's title and deletes the item through the dao of the adapter's
            // cache.
            case 2:
                AnimeAdapter.AnimeViewHolder holder = (AnimeAdapter.AnimeViewHolder) this.first;
                MediaItem2 animeItem = (MediaItem2) this.second;
                PlaybackHelper playbackHelper = holder.adapter.cache;
                playbackHelper.getClass();
                Object[] string = new Object[]{animeItem.getTitle()};
                Timber.i("Removing %s to database", string);
                playbackHelper.dao.delete(animeItem);
                break;
            // Any other kind, 9 included, stores the item through the view model's repository, so
            // first must then be a SerieDetailViewModel.
            case 9:
            default:
                ((SerieDetailViewModel) this.first).repository.store((MediaItem2) this.second);
                break;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) this.first, (com.applovin.impl.sdk.o_2) this.second, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    /**
     * Ignores kind; first must be a PEnums.TransitionName and second a String.
     */
    @Override
    public final void onNegativeClick(DialogMaker maker) {
        PayPalContinueButton.b((PEnums.TransitionName) this.first, (String) this.second, maker);
    }
}
