/*
 * Dispatches clicks from several dialogs by the action number fixed at construction, casting
 * target and payload to the types that branch needs. Most branches open a stream, video or movie
 * from a media item or response through a ViewUtils opener and then hide the dialog. Others submit
 * a comment through a view model, queue a background task for an anime entry, start a rewarded ad,
 * or select a subscription plan. The ad branch reads the configured network name and loads or
 * shows an ad from the matching SDK, with listeners built around the media item. It then dismisses
 * the dialog regardless of which SDK ran.
 */
package app.ui.dialogs;

import app.callbacks.DialogResultObserver;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.settings.SettingsActivity;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads2.AdmobInterstitialLoadCallback;
import app.ads2.AppLovinAdListener;
import app.ads2.AppnextClickedCallback;
import app.ads2.AppnextClosedCallback;
import app.ads2.AppnextErrorCallback;
import app.ads2.AppnextLoadedCallback;
import app.ads2.AppnextOpenedCallback;
import app.ads2.AppodealInterstitialListener;
import app.ads2.FacebookInterstitialListener;
import app.ads2.IronSourceInterstitialListener;
import app.ads2.RecommendationsHost;
import app.ads2.UnityLoadListener;
import app.ads2.VungleAdCallback;
import app.ads3.PlayerHost;
import browse.AnimeAdapter;
import app.callbacks.ContentFragment;
import settings.AdSettings;
import app.listeners.AnimeDetailsDialogHelper;
import app.listeners.AnimeDetailsHolder;
import streams.StreamGroup;
import streams.StreamSource;
import playback.MoviePlayerState;
import subscriptions.SubscriptionHost;
import responses.CommentsResponse;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.subscriptions.SubscriptionInfo;
import app.download.DispatchCallback;
import app.util2.ViewUtils;
import stream.VideoSource;
import media.MediaItem2;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

// 多个弹窗/提示文案内部再使用的点击监听器，实际行为由 action 编号区分。
public final class MultiActionClickListener3 implements View.OnClickListener {
    /**
     * 0 to 6 have their own branch; any other value runs the default branch.
     */
    public final int action;
    public final Object target;
    public final Object payload;
    public final Dialog dialog;

    /**
     * Objects come first and the action last: obj becomes target, obj2 payload.
     */
    public MultiActionClickListener3(Object obj, Object obj2, Dialog dialog, int i) {
        this.action = i;
        this.target = obj;
        this.payload = obj2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                DetailsFragment.DetailsItemAdapter detailsItemAdapterVar = (DetailsFragment.DetailsItemAdapter) target;
                StreamGroup streamGroup = (StreamGroup) payload;
                Dialog dialog = (Dialog) this.dialog;
                DetailsFragment detailsFragment = detailsItemAdapterVar.outer;
                // Same inputs as ActionClickDispatcher action 0, but the link is opened with
                // openEpisode instead of openEpisodeAlt.
                ViewUtils.openEpisode(detailsFragment.context, ((StreamSource) streamGroup.getVideos().get(0)).getLink(), streamGroup, detailsFragment.adSettings);
                dialog.hide();
                return;
            }
            case 1: {
                ContentFragment appConstants = (ContentFragment) target;
                EditText editText = (EditText) payload;
                Dialog dialog2 = (Dialog) this.dialog;
                
                // getClass() throws NullPointerException early if the fragment is null.
                appConstants.getClass();
                Editable text = editText.getText();
                // A null Editable skips the submission and the observer registration, leaving the
                // dialog open.
                if (text != null) {
                    String userName = appConstants.authManager.getUser().getName();
                    // TextUtils.isEmpty treats null and "" alike, so either name sends the comment
                    // under the literal "User".
                    if (!TextUtils.isEmpty(userName)) {
                        // The text is read again with getText() rather than through the text
                        // local, and sent as a plain string.
                        appConstants.viewModel.submit(userName, editText.getText().toString());
                    } else {
                        appConstants.viewModel.submit("User", editText.getText().toString());
                    }
                    // The dialog is not closed here; it is handed to the result observer built
                    // with code 0.
                    appConstants.viewModel.result.observe(appConstants.requireActivity(), new DialogResultObserver(0, appConstants, dialog2));
                }
                return;
            }
            case 2: {
                AnimeDetailsHolder animeDetailsHolder = (AnimeDetailsHolder) target;
                MediaItem2 mediaItem2 = (MediaItem2) payload;
                Dialog dialog3 = (Dialog) this.dialog;
                AnimeDetailsDialogHelper.AnimeDetailsDialogCallback animeDetailsDialogCallback = animeDetailsHolder.callback;
                // Uses openMovie, where ActionClickDispatcher action 3 uses openMovieAlt with the
                // same arguments.
                ViewUtils.openMovie(animeDetailsDialogCallback.outer.context, mediaItem2.getLink(), mediaItem2, animeDetailsDialogCallback.outer.adSettings);
                dialog3.hide();
                return;
            }
            case 3: {
                AnimeAdapter.AnimeViewHolder animeViewHolder = (AnimeAdapter.AnimeViewHolder) target;
                MediaItem2 animeItem = (MediaItem2) payload;
                Dialog dialog4 = (Dialog) dialog;
                CompositeDisposable disposables = animeViewHolder.outer.disposables;
                // Code 2 selects what DispatchCallback does with the holder and item when the
                // Completable runs.
                DispatchCallback dispatchCallback = new DispatchCallback(2, animeViewHolder, animeItem);
                // The work runs on the io scheduler; adding the Disposable to the adapter's
                // CompositeDisposable means disposing that container cancels it.
                disposables.add(Completable.fromAction(dispatchCallback).subscribeOn(Schedulers.io()).subscribe());
                // The dialog closes right after scheduling, before the background work finishes.
                dialog4.dismiss();
                return;
            }
            case 4: {
                RecommendationsHost.NotificationHandler handler = (RecommendationsHost.NotificationHandler) target;
                MediaItem2 mediaItem = (MediaItem2) payload;
                Dialog dialog5 = (Dialog) dialog;
                RecommendationsHost host = handler.outer;
                ((EasyPlexMainPlayer) host.playerController).hideNextButton();
                AdSettings adSettings = host.adSettings;

                // The rewarded network name from settings picks one SDK. Every name is compared
                // with a string resource except Appodeal, which matches a literal, and a name
                // matching none loads nothing.
                String network = adSettings.getSettings().getRewardedNetwork();
                Context context = host.context;

                if (context.getString(R.string.applovin).equals(network)) {
                    // The ad is shown before its listener is set; AppLovinAdListener is built with
                    // the handler and the media item.
                    host.appLovinAd.showAd();
                    host.appLovinAd.setListener(new AppLovinAdListener(handler, mediaItem));
                } else {
                    if (context.getString(R.string.vungle).equals(network)) {
                        // Plays the ad for the configured Vungle id with a default AdConfig;
                        // VungleAdCallback receives the handler and item.
                        Vungle.playAd(adSettings.getSettings().getVungleId(), new AdConfig(), new VungleAdCallback(handler, mediaItem));
                    } else {
                        if (context.getString(R.string.ironsource).equals(network)) {
                            // Loading starts before the listener is registered, and this listener
                            // gets the host rather than the handler.
                            IronSource.loadInterstitial();
                            IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(host, mediaItem));
                        } else {
                            if (context.getString(R.string.appnext).equals(network)) {
                                // Of the five callbacks attached after showAd(), only the closed
                                // callback is given the handler and media item.
                                host.appnextAd.showAd();
                                host.appnextAd.setOnAdLoadedCallback(new AppnextLoadedCallback());
                                host.appnextAd.setOnAdOpenedCallback(new AppnextOpenedCallback());
                                host.appnextAd.setOnAdClickedCallback(new AppnextClickedCallback());
                                host.appnextAd.setOnAdClosedCallback(new AppnextClosedCallback(handler, mediaItem));
                                host.appnextAd.setOnAdErrorCallback(new AppnextErrorCallback());
                            } else {
                                if (context.getString(R.string.unityads).equals(network)) {
                                    ((EasyPlexMainPlayer) host.playerController).hideNextButton();
                                    ((MoviePlayerState) ((EasyPlexMainPlayer) context).getPlayerState()).setPlaying(false);
                                    // Before this check the player is paused through the state
                                    // obtained by casting the context itself to the player
                                    // activity, so in this branch the context must be that
                                    // activity. Without a Unity id, a not-ready toast is shown
                                    // instead of loading.
                                    if (adSettings.getSettings().getUnityId() == null) {
                                        ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                                    } else {
                                        String unityId = adSettings.getSettings().getUnityId();
                                        UnityAds.load(unityId, new UnityLoadListener(host, mediaItem));
                                    }
                                } else {
                                    if (context.getString(R.string.admob).equals(network)) {
                                        ((EasyPlexMainPlayer) host.playerController).hideNextButton();
                                        // A default AdRequest loads the configured AdMob
                                        // interstitial; the loader callback is given the player
                                        // controller and item, not the host.
                                        AdRequest request = new AdRequest.Builder().build();
                                        InterstitialAd.load(context, adSettings.getSettings().getAdmobInterstitialId(), request, new app.player.callbacks.InterstitialLoader(host.playerController, mediaItem));
                                    } else {
                                        if (context.getString(R.string.facebook).equals(network)) {
                                            // The listener is built with the ad instance itself
                                            // and attached through the load config before
                                            // loadAd().
                                            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, adSettings.getSettings().getFacebookInterstitialId());
                                            app.player.callbacks.FacebookInterstitialListener listener = new app.player.callbacks.FacebookInterstitialListener(host.playerController, interstitialAd, mediaItem);
                                            com.facebook.ads.InterstitialAd.InterstitialAdLoadConfigBuilder adConfig = interstitialAd.buildLoadAdConfig();
                                            com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig config = adConfig.withAdListener(listener).build();
                                            interstitialAd.loadAd(config);
                                        } else {
                                            if ("Appodeal".equals(network)) {
                                                // Only interstitial callbacks are registered; this
                                                // branch neither loads nor shows an ad.
                                                Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(host, mediaItem));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Runs after whichever network branch executed, including when none matched.
                dialog5.dismiss();
                return;
            }
            case 5: {
                SubscriptionHost subscriptionHost = (SubscriptionHost) target;
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) payload;
                Dialog dialog6 = (Dialog) dialog;
                // Selects the plan through a static SettingsActivity method on the host's
                // activity, passing true, then closes the dialog.
                SettingsActivity.onPlanSelected(subscriptionHost.activity, subscriptionInfo, true);
                dialog6.dismiss();
                return;
            }
            case 6: {
                PlayerHost.AdErrorTag.PlayerOptionObserver playerOptionObserver = (PlayerHost.AdErrorTag.PlayerOptionObserver) target;
                MediaItem2 mediaItem3 = (MediaItem2) payload;
                Dialog dialog7 = (Dialog) dialog;
                PlayerHost.AdErrorTag adErrorTag = playerOptionObserver.parent;
                android.content.Context context = adErrorTag.outer.context;
                VideoSource videoSource = (VideoSource) mediaItem3.getVideos().get(0);

                String link = videoSource.getLink();
                AdSettings adSettings = adErrorTag.outer.adSettings;

                // The first video is read again and passed as the source, so the link and source
                // come from the same entry; this opener takes that source instead of ad settings.
                VideoSource videoSource1 = (VideoSource) mediaItem3.getVideos().get(0);

                ViewUtils.openStreamWithSource(context, link, mediaItem3, videoSource1);
                dialog7.hide();
                return;
            }
            default: {
                // Every action outside 0 to 6 lands here, expecting a PlayerLinkObserver and a
                // CommentsResponse.
                PlayerHost.AdErrorTag.PlayerLinkObserver playerLinkObserver = (PlayerHost.AdErrorTag.PlayerLinkObserver) target;
                CommentsResponse commentsResponse = (CommentsResponse) payload;
                Dialog dialog8 = (Dialog) dialog;
                PlayerHost.AdErrorTag adErrorTag = playerLinkObserver.parent;
                android.content.Context context = adErrorTag.outer.context;
                // Link and group both come from the first data entry; empty data or video lists
                // throw before the dialog hides.
                StreamGroup firstGroup = (StreamGroup) commentsResponse.getData().get(0);
                StreamSource streamSource = (StreamSource) firstGroup.getVideos().get(0);

                String link = streamSource.getLink();

                StreamGroup streamGroup = (StreamGroup) commentsResponse.getData().get(0);
                AdSettings adSettings = adErrorTag.outer.adSettings;

                // Same inputs as ActionClickDispatcher's default branch, opened with openEpisode
                // instead of openEpisodeAlt.
                ViewUtils.openEpisode(context, link, streamGroup, adSettings);
                dialog8.hide();
                return;
            }
        }
    }
}
