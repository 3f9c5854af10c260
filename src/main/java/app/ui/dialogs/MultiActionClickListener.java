/*
 * Routes each click on a shared listener to one of nineteen branches, chosen by the action code
 * fixed at construction. Each branch casts host and data to the types it expects, so a caller must
 * pair the action with matching objects or the cast throws ClassCastException. Many branches open
 * a movie, series or anime details screen with the item under the "movie" extra. Others start an
 * RxJava request on the io scheduler, with the result observed on the main thread, or build and
 * show a dialog. Actions 16, 17 and every unlisted code pass the click to library handlers.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.DialogDismissHandler;
import app.casts.FilmographieAdapter;
import app.casts.FilmographieAdapter.FilmographieHolder;
import app.handlers.PaymentHost;
import app.handlers.AddDownloadDialog;
import app.handlers.PaymentState;
import app.handlers.PaymentStateHolder;
import app.handlers.PaymentStep;
import app.listeners.AdPresenter;
import app.listeners.AdPresenter.AdPresenterCallback;
import app.listeners.AdPresenterObserver;
import app.listeners.AnimeListHost.AnimeListClick;
import app.listeners.DetailsHolder.DetailsConstants;
import app.listeners.FavoritesCallback;
import app.listeners.HistoryCardHost;
import app.listeners.MovieListAdapter2.MovieViewHolder;
import app.ads2.RecommendationCallback;
import app.ads2.RecommendationsHost;
import app.ads2.RecommendationsHost.NotificationHandler;
import app.ui.list.DownloadsAdapter;
import app.ui.list.DownloadsAdapter.CastHandler;
import app.util2.DeviceUtils;
import app.util2.DialogHelper;
import app.util2.ViewUtils;
import browse.AnimeAdapter.AnimeViewHolder;
import browse.AnimeClickObserver;
import browse.HistoryHost.DetailsExtras;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.adapters.NativeAddCardViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.utils.PYPLCheckoutUtils;
import com.stripe.android.view.ShippingMethodAdapter;
import androidx.appcompat.app.m_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.subscriptions.SubscriptionInfo;
import io.reactivex.rxjava3.core.Completable;
import streams.StreamGroup;
import helpers.CastHelper;
import entity.PaymentRequest;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stream.VideoSource;
import io.reactivex.rxjava3.disposables.Disposable;
import subscriptions.SubscriptionHost;
import media.MediaItem2;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 17 are handled explicitly, and any other value
     * falls to the default shipping-method handler.
     */
    public final int action;
    /**
     * Owner of the state a branch uses, such as an activity, view holder or callback. Its runtime
     * type must match the branch chosen by action.
     */
    public final Object host;
    /**
     * Item the branch acts on, such as a MediaItem2, StreamGroup, Dialog or PaymentRequest, cast
     * separately in each branch.
     */
    public final Object data;

    public MultiActionClickListener(int action, Object host, Object data) {
        this.action = action;
        this.host = host;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Trailer from anime details
            case 0: {
                AnimeDetailsActivity act = (AnimeDetailsActivity) host;
                MediaItem2 m = (MediaItem2) data;
                // getClass() throws NullPointerException if the host is null, so a missing host
                // fails before any other work.
                act.getClass();
                String trailer = m.getTrailerUrl();
                String title = m.getTitle();
                String backdrop = m.getBackdropPath();
                // The rating is passed on as text, so a rating of 7.5 becomes "7.5".
                String rating = String.valueOf(m.getRating());
                // wifi_check defaults to false, so the trailer plays unless the preference is on
                // and the device is off Wi-Fi.
                if (act.sharedPreferences.getBoolean("wifi_check", false) && DeviceUtils.isNotWifi(act)) {
                    DialogHelper.showWifiWarningDialog(act);
                } else {
                    ViewUtils.playTrailer(act, trailer, title, backdrop, act.settingsManager, rating);
                }
                return;
            }

            // Open details screen by media type
            case 1: {
                FilmographieAdapter.FilmographieHolder holder = (FilmographieAdapter.FilmographieHolder) host;
                MediaItem2 m = (MediaItem2) data;
                holder.getClass();
                // Series go to the series screen and anime to the anime screen. Any other type,
                // including "movie" or an unknown value, goes to the movie screen.
                if (m.getType().equals("serie")) {
                    Intent intent = new Intent(holder.outer.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", m);
                    holder.outer.context.startActivity(intent);
                } else {
                    if (m.getType().equals("anime")) {
                        Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
                        intent.putExtra("movie", m);
                        holder.outer.context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
                        intent.putExtra("movie", m);
                        holder.outer.context.startActivity(intent);
                    }
                }
                return;
            }

            // Payment step, refreshing the stored user agent first
            case 2: {
                PaymentHost p = (PaymentHost) host;
                PaymentRequest cb = (PaymentRequest) data;
                PaymentHost.PaymentCallback cb3 = p.callback;
                // Nothing happens when the host has no payment callback.
                if (cb3 != null) {
                    com.stripe.android.payments.core.authentication.threeds2.a_2 threeDs2Callback = (com.stripe.android.payments.core.authentication.threeds2.a_2) cb3;
                    AddDownloadDialog flow = (AddDownloadDialog) threeDs2Callback.d;
                    PaymentStateHolder state = flow.stateHolder;
                    state.getClass();
                    String string = cb.userAgent;
                    PaymentState paymentState = state.paymentState;
                    // The stored user agent is refreshed only when the request carries the same
                    // value as the current state. A request with a different value leaves the
                    // state untouched.
                    if (string.equals(paymentState.userAgent)) {
                        state.userAgentProvider.getClass();
                        String userAgentString;
                        // The WebView default user agent is preferred. If the platform throws
                        // UnsupportedOperationException, the http.agent system property is used,
                        // and if that is null the configured agent is the last fallback.
                        try {
                            userAgentString = WebSettings.getDefaultUserAgent(state.userAgentProvider.context);
                        } catch (UnsupportedOperationException ignore) {
                            userAgentString = System.getProperty("http.agent");
                        }
                        paymentState.userAgent = userAgentString == null ? state.config.getUserAgent() : userAgentString;
                    }
                    PaymentStep stepFlow2 = new PaymentStep(state, cb);
                    // The step runs once on the io scheduler with no result handling. Adding the
                    // disposable to the flow's container lets the flow cancel it along with its
                    // other work.
                    Disposable observer = Completable.fromCallable(stepFlow2).subscribeOn(Schedulers.io()).subscribe();
                    flow.disposables.add(observer);
                }
                return;
            }

            // Open details screen from history
            case 3: {
                HistoryCardHost h = (HistoryCardHost) host;
                MediaItem2 m = (MediaItem2) data;
                h.getClass();
                // Only the three known types open a screen. Any other type, or a null type, makes
                // the click do nothing.
                if ("anime".equals(m.getType())) {
                    Intent intent = new Intent(h.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", m);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when
                    // starting an activity from a context that is not an activity.
                    intent.setFlags(268435456);
                    h.context.startActivity(intent);
                } else if ("serie".equals(m.getType())) {
                    Intent intent = new Intent(h.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", m);
                    intent.setFlags(268435456);
                    h.context.startActivity(intent);
                } else if ("movie".equals(m.getType())) {
                    Intent intent = new Intent(h.context, MovieDetailsActivity.class);
                    intent.setFlags(268435456);
                    intent.putExtra("movie", m);
                    h.context.startActivity(intent);
                }
                return;
            }

            case 4: {
                AdPresenterCallback cb = (AdPresenterCallback) host;
                StreamGroup e = (StreamGroup) data;
                AdPresenter presenter = cb.outer;
                // Fetches the full record for the stream group's item id with the current access
                // token. The request runs on the io scheduler, and AdPresenterObserver receives
                // the result on the main thread.
                presenter.mediaRepository.requestById(String.valueOf(e.getItemId()), presenter.tokenManager.getToken().accessToken)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AdPresenterObserver(cb));
                return;
            }

            // Open movie details
            case 5: {
                MovieViewHolder holder = (MovieViewHolder) host;
                MediaItem2 m = (MediaItem2) data;
                holder.getClass();
                // Always opens the movie screen, whatever the item's type.
                Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie", m);
                holder.outer.context.startActivity(intent);
                return;
            }

            // Open anime details
            case 6: {
                AnimeListClick holder = (AnimeListClick) host;
                MediaItem2 m = (MediaItem2) data;
                holder.getClass();
                // Always opens the anime screen, whatever the item's type.
                Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", m);
                holder.outer.context.startActivity(intent);
                return;
            }

            case 7: {
                DetailsConstants cb = (DetailsConstants) host;
                StreamGroup item = (StreamGroup) data;
                // Asks the favorites repository whether the entry id is a favorite, and
                // FavoritesCallback receives the answer on the main thread.
                cb.outer.favoritesRepository.checkFavorite(String.valueOf(item.getEntryId())).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FavoritesCallback(cb));
                return;
            }

            // Trailer from movie details
            case 8: {
                MovieDetailsActivity act = (MovieDetailsActivity) host;
                MediaItem2 m = (MediaItem2) data;
                act.getClass();
                // Unlike action 0, a missing trailer URL shows a not-found message instead of
                // trying to play.
                if (m.getTrailerUrl() == null) {
                    ViewUtils.showMessage(act.getApplicationContext(), act.getString(R.string.trailer_not_found));
                } else {
                    String trailer = m.getTrailerUrl();
                    String title = m.getTitle();
                    String backdrop = m.getBackdropPath();
                    String rating = String.valueOf(m.getRating());
                    // The trailer plays when wifi_check is off or the device is on Wi-Fi. Only
                    // with the preference on and no Wi-Fi does the warning dialog appear.
                    if (!act.preferences.getBoolean("wifi_check", false) || !DeviceUtils.isNotWifi(act)) {
                        ViewUtils.playTrailer(act, trailer, title, backdrop, act.appConfig, rating);
                    } else {
                        DialogHelper.showWifiWarningDialog(act);
                    }
                }
                return;
            }

            case 9: {
                CastHandler handler = (CastHandler) host;
                VideoSource source = (VideoSource) data;
                DownloadsAdapter a2 = handler.outer;
                // Plays the source link with no stream group and a false final flag, unlike action
                // 5 of StreamDialogClickListener, which passes the item and true.
                ViewUtils.playVideoLink(a2.context, source.getLink(), a2.movieFlag, a2.adSettings, null, false);
                return;
            }

            case 10: {
                AnimeViewHolder holder = (AnimeViewHolder) host;
                MediaItem2 anime = (MediaItem2) data;
                // Loads the anime by id from the holder's cache off the main thread, and
                // AnimeClickObserver handles the loaded record on the main thread.
                holder.outer.cache.loadById(anime.getId()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimeClickObserver(holder));
                return;
            }

            // Confirm removal from watching history
            case 11: {
                DetailsExtras extras = (DetailsExtras) host;
                MediaItem2 m = (MediaItem2) data;
                int i = DetailsExtras.viewType;
                extras.getClass();
                // Builds a confirmation dialog from the history-removal layout, on the host's
                // context.
                Dialog dialog = new Dialog(extras.outer.context);
                WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.prepareDialog(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                androidx.fragment.app.a_2.i(dialog, params);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window and is anchored to the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;

                TextView title = (TextView) dialog.findViewById(R.id.movietitle);
                TextView text = (TextView) dialog.findViewById(R.id.text_overview_label);
                title.setText(m.getName());
                // The message is the confirm prompt, a space, the item name, then the lists suffix
                // with no space before it.
                text.setText(extras.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + m.getName() + extras.outer.context.getString(R.string.from_your_lists));
                // Delete is handled by ItemDialogClickListener action 5, which gets the host, item
                // and dialog. Cancel is handled by DialogActionListener action 15.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ItemDialogClickListener(5, extras, m, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogActionListener(dialog, 15));
                dialog.show();
                // Window attributes are set after each show call, so the gravity and sizes above
                // take effect on the displayed window.
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissHandler(dialog, 9));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }

            case 12: {
                NotificationHandler handler = (NotificationHandler) host;
                MediaItem2 item = (MediaItem2) data;
                RecommendationsHost fragment = handler.outer;
                // Fetches the recommended item's full record by id with the access token, and
                // RecommendationCallback receives it on the main thread.
                fragment.mediaRepository.requestById(String.valueOf(item.getId()), fragment.tokenManager.getToken().accessToken)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RecommendationCallback(handler));
                return;
            }

            // Open the Telegram link
            case 13: {
                SerieDetailsActivity act = (SerieDetailsActivity) host;
                Dialog dialog = (Dialog) data;
                act.getClass();
                // Opens the support link in whichever app handles ACTION_VIEW, then dismisses the
                // dialog that held the button.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_support_bot"));
                act.startActivity(intent);
                dialog.dismiss();
                return;
            }

            // Clear My List
            case 14: {
                SettingsActivity act = (SettingsActivity) host;
                Dialog dialog = (Dialog) data;
                // Clears the stored list through the repository, shows a toast whose length 0 is
                // LENGTH_SHORT, then closes the confirming dialog.
                act.mediaRepository.clearMyList();
                Toast.makeText(act, "My List has been cleared !", 0).show();
                dialog.dismiss();
                return;
            }

            // Confirm subscription cancellation
            case 15: {
                SubscriptionHost subscriptionHost = (SubscriptionHost) host;
                SubscriptionInfo sub = (SubscriptionInfo) data;
                subscriptionHost.getClass();
                Dialog dialog = new Dialog(subscriptionHost.context);
                WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.prepareDialog(dialog, 1, R.layout.dialog_confirm_cancel_subscription, true));
                androidx.fragment.app.a_2.i(dialog, params);
                // Unlike action 11, this dialog uses -2 (WRAP_CONTENT) sizes and keeps the default
                // gravity.
                params.width = -2;
                params.height = -2;

                // Confirm goes to MultiActionClickListener3 action 5 with the host, subscription
                // and dialog, so the cancellation runs there. Close uses DialogCloseListener
                // action 14.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new MultiActionClickListener3(subscriptionHost, sub, dialog, 5));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 14));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }

            // Add card (Direct Redirect)
            case 16: {
                // Passes the click, with its view, to a library handler unchanged.
                NativeAddCardViewHolder.c((NativeAddCardViewHolder) host, (CardUiModel.AddCardUiModel.Native) data, v);
                return;
            }

            // PayPal logo click (Direct Redirect)
            case 17: {
                PYPLCheckoutUtils.f((PEnums.EventCode) host, (PYPLCheckoutUtils) data, v);
                return;
            }

            // Default: Shipping Method Selection (Direct Redirect)
            default: {
                // Any action outside 0 to 17 ends here, so an unexpected code with other host
                // types fails the casts with ClassCastException.
                ShippingMethodAdapter.c((ShippingMethodAdapter) host, (ShippingMethodAdapter.ShippingMethodViewHolder) data, v);
            }
        }
    }
}
