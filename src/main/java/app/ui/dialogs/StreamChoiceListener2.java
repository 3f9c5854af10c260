/*
 * Routes a click in a stream-choice dialog to one of fifteen behaviours, chosen by classId and
 * each cast to its own caller's handler type. The untyped fields links, options and series are
 * cast back to whatever types the chosen case expects. A caller must therefore pass values that
 * match its classId, or the click fails with a ClassCastException. Most cases take a LinkItem url
 * from the list and hand it to an external player, a cast helper or a callback, then hide the
 * dialog. Case 6 instead starts a rewarded ad through the configured network and dismisses the
 * dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.listeners.AdPresenter.AdPresenterCallback;
import app.listeners.AdPresenter.AdPresenterCallback.PlaylistItemClick;
import app.listeners.AdPresenter.AdPresenterCallback.PlaylistItemLoad;
import app.listeners.AnimeDetailsDialogHelper.AnimeDetailsDialogCallback;
import app.listeners.AnimeDetailsDialogItemHandler;
import app.listeners.AppnextClickedCallback;
import app.listeners.AppnextClosedCallback;
import app.listeners.AppnextErrorCallback;
import app.listeners.AppnextLoadedCallback;
import app.listeners.AppnextOpenedCallback;
import app.listeners.SeasonSourceHolder;

import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler.EpisodeDownloadHandler;
import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler.EpisodeServerHandler;
import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler.EpisodeSubtitleHandler;
import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler.EpisodeVlcHandler;

import ads.callbacks.CastSourcesCallback;
import ads.callbacks.AdManager.EpisodeViewHolder;
import ads.callbacks.AdManager.EpisodeViewHolder.ServerListHandler;

import app.ads2.AdmobInterstitialLoadCallback;
import app.ads2.AppodealInterstitialCallbacks;
import app.ads2.FacebookInterstitialListener;
import app.ads2.IronSourceInterstitialListener;
import app.ads2.ApplovinInterstitialListener;
import app.ads2.RewardAdsManager;
import app.ads2.RewardAdsManager.RewardAdsListener;
import app.ads2.UnityAdLoadListener;
import app.ads2.VungleLoadListener;
import app.ads2.VunglePlayListener;

import app.ads3.CastSessionCallback;

import app.model.season.Season;
import app.util2.ViewUtils;

import com.weltefen.am.R;
import com.weltefen.am.ui.animes.AnimeDetailsActivity;
import com.weltefen.am.ui.animes.QualityPickerCallback;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.weltefen.am.ui.seriedetails.SourceResultCallback;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import io.reactivex.rxjava3.core.Observer;

import settings.AdSettings;

import media.AnimeDetails;
import media.MediaItem2;

import responses.CommentsResponse;

import stream.VideoSource;

import links.LinkItem;

import streams.StreamGroup;
import streams.StreamSource;


import java.util.ArrayList;

public final class StreamChoiceListener2 implements View.OnClickListener {
    /**
     * Depending on classId, options holds the ArrayList of LinkItem rows, a CommentsResponse (case
     * 3) or a Context (case 6).
     */
    public final Object options;
    public final Dialog dialog;
    /**
     * series is the media the click concerns, cast to AnimeDetails, MediaItem2 or StreamGroup
     * according to the case.
     */
    public final Object series;
    /**
     * In most cases position indexes the link list. In cases 3, 12 and default it indexes sources
     * or video sources, and case 6 only forwards it to the ad listeners.
     */
    public final int position;
    /**
     * links holds the caller's handler object. Each case walks its this$0, this$1 or val$ chain to
     * reach a Context, settings or an activity.
     */
    public final Object links;
    /**
     * Values 0 to 13 have their own branch; every other value falls to the default cast-session
     * branch.
     */
    public final int classId;

    /**
     * Fixes classId to 12. Because of the argument order, the CastSourcesCallback lands in links
     * and the ArrayList of LinkItem rows in options.
     */
    public StreamChoiceListener2(int n, Dialog dialog, StreamGroup streamGroup, CastSourcesCallback castSourcesCallback, ArrayList arrayList) {
        this.classId = 12;
        this.links = castSourcesCallback;
        this.series = streamGroup;
        this.position = n;
        this.options = arrayList;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        int classId = this.classId;
        Dialog dialog = this.dialog;
        Object series = this.series;
        Object options = this.options;
        Object links = this.links;
        // classId picks which caller's handler and captured values this click belongs to
        switch (classId) {
            case 0:
                {
                    QualityPickerCallback callback = (QualityPickerCallback) links;
                    ArrayList list = (ArrayList) options;
                    AnimeDetails details = (AnimeDetails) series;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(((LinkItem) list.get(position)).url), "video/*");
                    // setPackage limits the intent to that one app. When it is not installed,
                    // startActivity throws ActivityNotFoundException, which is caught below.
                    intent.setPackage("com.mxtech.videoplayer.ad");
                    intent.putExtra("title", details.getTitle());
                    // This Bundle is later attached under two header keys, so a player reading
                    // either key receives the same values.
                    Bundle bundle = androidx.appcompat.app.m_2.e(intent, "poster", details.getPoster());
                    AnimeDetailsActivity activity = callback.parent.val$e;
                    android.support.v4.media.d_2.g(activity.settingsManager, bundle, "User-Agent");
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    // The dialog is hidden only when the player launches. On failure it stays open
                    // and a store page for the player is requested instead.
                    try {
                        activity.startActivity(intent);
                        dialog.hide();
                    } catch (ActivityNotFoundException e) {
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        // The inner catch covers devices with nothing that handles market links;
                        // the click then has no visible effect.
                        try {
                            activity.startActivity(marketIntent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Case 1: position indexes the LinkItem list, and the group is passed
                    // unchanged to VLC.
                    StreamingSourcesFragment.LinksCallback.LinkClickHandler handler = (StreamingSourcesFragment.LinksCallback.LinkClickHandler) links;
                    ArrayList list = (ArrayList) options;
                    StreamGroup group = (StreamGroup) series;
                    // handler.this$1 leads to the LinksCallback, whose this$0 supplies the Context
                    // and settings passed to VLC.
                    StreamingSourcesFragment.LinksCallback callback = handler.this$1;
                    ViewUtils.streamEpisodeInVlc(callback.this$0.context, ((LinkItem) list.get(position)).url, group, callback.this$0.settings);
                    dialog.hide();
                    return;
                }
            case 2:
                {
                    // Case 2 mirrors case 1 for a movie: the MediaItem2 itself, not a StreamGroup,
                    // goes to streamMovieInVlc.
                    AnimeDetailsDialogItemHandler handler = (AnimeDetailsDialogItemHandler) links;
                    ArrayList list = (ArrayList) options;
                    MediaItem2 item = (MediaItem2) series;
                    AnimeDetailsDialogCallback callback = handler.callback;
                    ViewUtils.streamMovieInVlc(callback.this$0.context, ((LinkItem) list.get(position)).url, item, callback.this$0.settings);
                    dialog.hide();
                    return;
                }
            case 3:
                {
                    // Case 3 uses no LinkItem list. options is a CommentsResponse, and position
                    // indexes the sources of its first group, whose link is sent to web casting.
                    SeasonSourceHolder holder = (SeasonSourceHolder) links;
                    CommentsResponse response = (CommentsResponse) options;
                    MediaItem2 item = (MediaItem2) series;
                    AnimeDetailsDialogCallback callback = holder.callback;
                    // Only the first group is read, so sources in later groups cannot be reached
                    // from this branch. For example, position 1 casts the second source of group
                    // 0.
                    ViewUtils.streamMovieInWebCast(callback.this$0.context, ((StreamSource) ((StreamGroup) response.getGroups().get(0)).getSources().get(position)).getLink(), item, callback.this$0.settings);
                    dialog.hide();
                    return;
                }
            case 4:
                {
                    // Case 4 plays the chosen link in MX Player. The episode metadata is the first
                    // episode of the first season, whatever link was picked, so the media must
                    // have at least one season with one episode.
                    PlaylistItemClick click = (PlaylistItemClick) links;
                    ArrayList list = (ArrayList) options;
                    MediaItem2 media = (MediaItem2) series;
                    AdPresenterCallback callback = click.val$q;
                    ViewUtils.streamEpisodeInMx(callback.this$0.context, ((LinkItem) list.get(position)).url, (StreamGroup) ((Season) media.getSeasons().get(0)).getEpisodes().get(0),
                            callback.this$0.settings);
                    dialog.hide();
                    return;
                }
            case 5:
                {
                    // Case 5 is case 4 with VLC as the player, reaching its Context and settings
                    // through load.val$v.this$0.
                    PlaylistItemLoad load = (PlaylistItemLoad) links;
                    ArrayList list = (ArrayList) options;
                    MediaItem2 media = (MediaItem2) series;
                    AdPresenterCallback callback = load.val$v;
                    ViewUtils.streamEpisodeInVlc(callback.this$0.context, ((LinkItem) list.get(position)).url, media.getSeasons().get(0).getEpisodes().get(0),
                            callback.this$0.settings);
                    dialog.hide();
                    return;
                }
            case 6:
                {
                    // Case 6 starts a rewarded ad instead of playing. options is a Context, and
                    // the network name from settings is compared with string resources to pick the
                    // ad SDK.
                    RewardAdsListener listener = (RewardAdsListener) links;
                    Context context = (Context) options;
                    StreamGroup group = (StreamGroup) series;
                    RewardAdsManager manager = listener.this$0;
                    String network = manager.settings.getSettings().getRewardedAdNetwork();
                    if (context.getString(R.string.applovin).equals(network)) {
                        manager.applovinInterstitial.showAd();
                        // The listener is set after showAd and carries this click's position,
                        // context, group and RewardAdsListener on to the ad callbacks.
                        manager.applovinInterstitial.setListener(new ApplovinInterstitialListener(position, context, group, listener));
                    } else {
                        boolean isVungle = context.getString(R.string.vungle).equals(network);
                        AdSettings settings = manager.settings;
                        if (isVungle) {
                            // Networks that need a placement or unit id check it first. When the
                            // id is null they show a not-ready toast and skip the SDK call.
                            if (settings.getSettings().getVunglePlacementId() == null) {
                                ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                            } else {
                                // Load and play are issued back to back. Only the play listener
                                // receives the click's data, while the load listener is built
                                // empty.
                                Vungle.loadAd(settings.getSettings().getVunglePlacementId(), new VungleLoadListener());
                                Vungle.playAd(settings.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayListener(position, context, group, listener));
                            }
                        } else if (context.getString(R.string.ironsource).equals(network)) {
                            if (settings.getSettings().getIronsourceInterstitialId() == null) {
                                ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                            } else {
                                IronSource.loadInterstitial();
                                // The listener is registered after loadInterstitial is called, and
                                // it is the one given position, context and group.
                                IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(position, context, group, listener));
                            }
                        } else if (context.getString(R.string.appnext).equals(network)) {
                            manager.appnextInterstitial.showAd();
                            // Only the closed callback gets the click's data. The loaded, opened,
                            // clicked and error callbacks are built from small constant arguments.
                            manager.appnextInterstitial.setOnAdLoadedCallback(new AppnextLoadedCallback(3));
                            manager.appnextInterstitial.setOnAdOpenedCallback(new AppnextOpenedCallback(3));
                            manager.appnextInterstitial.setOnAdClickedCallback(new AppnextClickedCallback(3));
                            manager.appnextInterstitial.setOnAdClosedCallback(new AppnextClosedCallback(position, context, group, listener));
                            manager.appnextInterstitial.setOnAdErrorCallback(new AppnextErrorCallback(2));
                        } else if (context.getString(R.string.unityads).equals(network)) {
                            if (settings.getSettings().getUnityPlacementId() == null) {
                                ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                            } else {
                                // For Unity, the click's data goes to the load listener rather
                                // than to a separate show listener.
                                UnityAds.load(settings.getSettings().getUnityPlacementId(), new UnityAdLoadListener(position, context, group, listener));
                            }
                        } else if (context.getString(R.string.admob).equals(network)) {
                            if (settings.getSettings().getAdmobInterstitialId() == null) {
                                ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                            } else {
                                AdRequest request = new AdRequest.Builder().build();
                                InterstitialAd.load(context, settings.getSettings().getAdmobInterstitialId(), request, new AdmobInterstitialLoadCallback(position, context, group, listener));
                            }
                        } else if (context.getString(R.string.facebook).equals(network)) {
                            // This branch has no null check on its id. A new ad object is made per
                            // click, and the listener is given that same instance so it can refer
                            // back to it.
                            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, settings.getSettings().getFacebookInterstitialId());
                            FacebookInterstitialListener adListener = new FacebookInterstitialListener(listener, ad, group, position, context);
                            ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
                        } else if (context.getString(R.string.appodeal).equals(network)) {
                            Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(position, context, group, listener));
                        }
                    }
                    // dismiss runs for every network, including a name matching no branch or a
                    // missing id, where no ad was started.
                    dialog.dismiss();
                    return;
                }
            case 7:
                {
                    // Case 7 reaches its Context and settings through handler.val$b.this$0 and
                    // opens the chosen link in VLC. Like case 4, it uses the first episode of the
                    // first season as metadata.
                    EpisodeDownloadHandler handler = (EpisodeDownloadHandler) links;
                    ArrayList list = (ArrayList) options;
                    MediaItem2 media = (MediaItem2) series;
                    EpisodeLinksHandler linksHandler = handler.val$b;
                    ViewUtils.streamEpisodeInVlc(linksHandler.this$0.context, ((LinkItem) list.get(position)).url, (StreamGroup) ((Season) media.getSeasons().get(0)).getEpisodes().get(0),
                            linksHandler.this$0.settings);
                    dialog.hide();
                    return;
                }
            case 8:
                {
                    // Case 8 follows the same path as case 7 but is bound to the subtitle handler
                    // type. The first episode is passed without the StreamGroup cast.
                    EpisodeSubtitleHandler handler = (EpisodeSubtitleHandler) links;
                    ArrayList list = (ArrayList) options;
                    MediaItem2 media = (MediaItem2) series;
                    EpisodeLinksHandler linksHandler = handler.val$b;
                    ViewUtils.streamEpisodeInVlc(linksHandler.this$0.context, ((LinkItem) list.get(position)).url, media.getSeasons().get(0).getEpisodes().get(0),
                            linksHandler.this$0.settings);
                    dialog.hide();
                    return;
                }
            case 9:
                {
                    // Case 9 hands playback to the handler's this$1.playEpisode, passing the media
                    // title along with the chosen url.
                    EpisodeServerHandler handler = (EpisodeServerHandler) links;
                    MediaItem2 media = (MediaItem2) series;
                    ArrayList list = (ArrayList) options;
                    String url = ((LinkItem) list.get(position)).url;
                    String title = media.getTitle();
                    handler.this$1.playEpisode(media, url, title);
                    dialog.hide();
                    return;
                }
            case 10:
                {
                    // Case 10 always plays the first LinkItem's url in VLC for the whole series.
                    // position only indexes the media's video sources, so it must be within that
                    // list's size.
                    EpisodeVlcHandler handler = (EpisodeVlcHandler) links;
                    ArrayList list = (ArrayList) options;
                    MediaItem2 media = (MediaItem2) series;
                    EpisodeLinksHandler linksHandler = handler.this$1;
                    Context context = linksHandler.this$0.context;
                    String url = ((LinkItem) list.get(0)).url;
                    AdSettings settings = linksHandler.this$0.settings;
                    VideoSource video = (VideoSource) media.getVideoSources().get(position);
                    ViewUtils.streamSerieInVlc(context, url, media, settings);
                    dialog.hide();
                    return;
                }
            case 11:
                {
                    // Case 11 is the MX counterpart of case 1, reaching the Context and settings
                    // through handler.this$1.this$0.
                    ServerListHandler handler = (ServerListHandler) links;
                    ArrayList list = (ArrayList) options;
                    StreamGroup group = (StreamGroup) series;
                    EpisodeViewHolder holder = handler.this$1;
                    ViewUtils.streamEpisodeInMx(holder.this$0.context, ((LinkItem) list.get(position)).url, group, holder.this$0.settings);
                    dialog.hide();
                    return;
                }
            case 12:
                {
                    // Case 12 returns the choice to its caller. position picks a source from the
                    // group and the url comes from the first LinkItem; with position 2, the third
                    // source and link 0 reach onSourceSelected.
                    CastSourcesCallback callback = (CastSourcesCallback) links;
                    StreamGroup group = (StreamGroup) series;
                    ArrayList list = (ArrayList) options;
                    String url = ((LinkItem) list.get(0)).url;
                    StreamSource source = (StreamSource) group.getSources().get(position);
                    callback.listener.onSourceSelected(position, group, source, url);
                    dialog.hide();
                    return;
                }
            case 13:
                {
                    // Case 13 repeats case 0 for the VLC package, reaching the activity and its
                    // preferenceManager through callback.holder.
                    SourceResultCallback callback = (SourceResultCallback) links;
                    ArrayList list = (ArrayList) options;
                    AnimeDetails details = (AnimeDetails) series;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(((LinkItem) list.get(position)).url), "video/*");
                    intent.setPackage("org.videolan.vlc");
                    intent.putExtra("title", details.getTitle());
                    Bundle bundle = androidx.appcompat.app.m_2.e(intent, "poster", details.getPoster());
                    // As in case 0, the dialog is hidden only after a successful launch, and a
                    // missing player leads to the store page.
                    SerieDetailsActivity activity = callback.holder.activity;
                    android.support.v4.media.d_2.g(activity.preferenceManager, bundle, "User-Agent");
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    try {
                        activity.startActivity(intent);
                        dialog.hide();
                    } catch (ActivityNotFoundException e) {
                        Intent marketIntent = new Intent("android.intent.action.VIEW");
                        marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                        try {
                            activity.startActivity(marketIntent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                    return;
                }
            default:
                {
                    // Every classId outside 0 to 13 lands here. It works like case 10 with MX as
                    // the player, reaching the Context and settings through
                    // observer.this$1.this$0.
                    CastSessionCallback callback = (CastSessionCallback) links;
                    ArrayList list = (ArrayList) options;
                    MediaItem2 media = (MediaItem2) series;
                    app.ads3.ConstantsHolder.AdErrorTag.PlayerOptionObserver observer = callback.owner;
                    Context context = observer.this$1.this$0.context;
                    String url = ((LinkItem) list.get(0)).url;
                    AdSettings settings = observer.this$1.this$0.settings;
                    // position must be a valid index into the video sources, or this get fails
                    // before playback starts.
                    VideoSource video = (VideoSource) media.getVideoSources().get(position);
                    ViewUtils.streamSerieInMx(context, url, media, settings);
                    dialog.hide();
                    return;
                }
        }
    }

    /**
     * Typed constructor for case 9: it takes the episode-server handler, the media and the link
     * list.
     */
    public StreamChoiceListener2(EpisodeServerHandler episodeServerHandler, MediaItem2 mediaItem, ArrayList arrayList, int n, Dialog dialog) {
        this.classId = 9;
        this.links = episodeServerHandler;
        this.series = mediaItem;
        this.options = arrayList;
        this.position = n;
        this.dialog = dialog;
    }

    /**
     * Generic constructor with the order links, options, position, series. Overload resolution
     * tells it apart from the next one by whether the third argument is an int.
     */
    public StreamChoiceListener2(Object links, Object options, int n, Object series, Dialog dialog, int classId) {
        this.classId = classId;
        this.links = links;
        this.options = options;
        this.position = n;
        this.series = series;
        this.dialog = dialog;
    }

    /**
     * Same fields with series before position. Both generic overloads accept any classId, and a
     * mismatch with the argument types only shows up as a ClassCastException on click.
     */
    public StreamChoiceListener2(Object links, Object options, Object series, int n, Dialog dialog, int classId) {
        this.classId = classId;
        this.links = links;
        this.options = options;
        this.series = series;
        this.position = n;
        this.dialog = dialog;
    }
}
