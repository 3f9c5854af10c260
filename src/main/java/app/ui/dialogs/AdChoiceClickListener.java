/*
 * Routes one click in a source, quality or ad dialog to one of several handlers. The constructor
 * stores an untyped owner, item, argument and dialog with an action code, and onClick casts them
 * to the types that action expects. Actions 1 to 5 and 7 take the first LinkItem's url and pass it
 * to a ViewUtils play, download, VLC or queue helper. Action 0 posts a report through the
 * repository API, 6 and 8 start a rewarded or interstitial ad from the network named in settings,
 * and any other code opens the argument in an external player. The caller must pair each code with
 * matching objects, or the casts throw ClassCastException on click.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import ads.callbacks.CastSourcesCallback;
import ads.callbacks.EpisodeAdCallback;
import ads.callbacks.EpisodeAdClosedListener;
import ads.callbacks.EpisodeInterstitialListener;
import ads.callbacks.AdManager;
import ads.callbacks.VungleLoadCallback;
import ads.callbacks.VunglePlayCallback;
import repository.MovieRepository;
import app.events.VideoEndedListener;
import links.LinkItem;
import app.listeners.AdPresenter.AdPresenterCallback;
import app.listeners.QueuePopup;
import app.listeners.RewardedAdShowCallback;
import app.listeners.SeasonSourceHolder;
import streams.StreamGroup;
import app.model.season.Season;
import app.player.listeners.AdClickedListener;
import app.player.listeners.AdErrorListener;
import app.player.listeners.AdLoadedListener;
import app.player.listeners.AdOpenedListener;
import app.player.listeners.AdmobFullScreenListener;
import app.player.listeners.AppodealRewardListener;
import app.player.listeners.EpisodeLinksController;
import app.player.listeners.FacebookInterstitialListener;
import app.player.listeners.IronSourceRewardListener;
import app.player.listeners.RewardAdListener;
import app.player.listeners.RewardedAdClosedListener;
import app.player.listeners.UnityAdsLoadListener;
import app.player.listeners.VungleLoadListener;
import app.player.listeners.VunglePlayListener;
import app.rewards.AdmobShowCallback;
import app.util2.ViewUtils;
import stream.VideoSource;

import com.weltefen.am.R;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.seriedetails.AdLoadListener;
import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import media.MediaItem2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AdChoiceClickListener implements View.OnClickListener {

    // Selects which of the dialog handlers in onClick runs.
    public final int action;
    /**
     * Object whose fields the chosen handler reads, such as a source handler, presenter callback
     * or activity.
     */
    public final Object owner;
    /**
     * Payload whose type depends on action: an EditText, a LinkItem list or a MediaItem2.
     */
    public final Object item;
    /**
     * Second payload whose type depends on action: a report id, StreamGroup, MediaItem2, link
     * string or url.
     */
    public final Object arg;
    /**
     * Dialog the handler closes; action 0 passes it on to ReportSentObserver instead of closing it
     * here.
     */
    public final Dialog dialog;

    /**
     * General constructor; the action code alone decides how the three untyped values are cast in
     * onClick.
     */
    public AdChoiceClickListener(Object owner, Object item, Object arg, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
        this.arg = arg;
        this.dialog = dialog;
    }

    /**
     * Fixes action 9, which has no case in onClick, so the click falls to the default branch and
     * opens arg as a url in the external player.
     */
    public AdChoiceClickListener(StreamingetailsActivity owner, String arg, VideoSource item, Dialog dialog) {
        this.action = 9;
        this.owner = owner;
        this.item = item;
        this.arg = arg;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Casts in each case rely on the constructor having stored objects of the types that case
        // names.
        switch (action)
        {
            case 0:
                // Report path: item is the text field, arg the id of the reported entry.
                StreamingSourcesFragment.SourceSelectionHandler handler = (StreamingSourcesFragment.SourceSelectionHandler) owner;
                EditText input = (EditText) item;
                String id = (String) arg;

                input.getText();
                // Only a null Editable stops the report; the text is not checked for being empty.
                if (input.getText() != null)
                {
                    StreamingSourcesFragment fragment = handler.outer;
                    MovieRepository repository = fragment.movieRepository;
                    // The report is sent with the token of the current session.
                    String value = fragment.sessionProvider.current().token;
                    // The request runs on the io scheduler and its result is delivered on the main
                    // thread to ReportSentObserver, which receives the handler and the dialog.
                    repository.api.sendReport(value, id, input.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReportSentObserver(handler, dialog));

                }
                break;
            case 1:
                ServerSelector serverSelector = (ServerSelector) owner;
                ArrayList<LinkItem> linkItem1 = (ArrayList<LinkItem>) item;
                StreamGroup group1 = (StreamGroup) arg;
                // Only the first LinkItem is used; an empty list throws IndexOutOfBoundsException
                // before the dialog is hidden.
                ViewUtils.playLink(serverSelector.handler.outer.context, linkItem1.get(0).url, group1, serverSelector.handler.outer.sessionProvider);
                dialog.hide();
                break;
            case 2:
                SeasonSourceHolder sourceHolder = (SeasonSourceHolder) owner;
                MediaItem2 media1 = (MediaItem2) item;
                ArrayList<LinkItem> linkItem2 = (ArrayList<LinkItem>) arg;
                // Despite its name, quality holds the url of the first link, which is queued for
                // the media.
                String quality = linkItem2.get(0).url;
                QueuePopup.Companion.showQueuePopup(sourceHolder.context, media1, quality);
                dialog.hide();
                break;
            case 3:
                AdPresenterCallback.PlaylistItemClick click = (AdPresenterCallback.PlaylistItemClick) owner;
                ArrayList<LinkItem> linkItem = (ArrayList<LinkItem>) item;
                MediaItem2 media = (MediaItem2) arg;
                AdPresenterCallback presenter = click.presenter;
                // The StreamGroup comes from the first episode of the first season of the media;
                // cases 3 and 4 differ only in the owner type they read.
                ViewUtils.playLinkInGroup(presenter.outer.context, linkItem.get(0).url, (StreamGroup) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), presenter.outer.settings);
                dialog.hide();
                break;
            case 4:
                AdPresenterCallback.PlaylistItemLoad load = (AdPresenterCallback.PlaylistItemLoad) owner;
                ArrayList<LinkItem> linkItem3 = (ArrayList<LinkItem>) item;
                MediaItem2 media2 = (MediaItem2) arg;
                AdPresenterCallback presenter1 = load.presenter;
                ViewUtils.playLinkInGroup(presenter1.outer.context, linkItem3.get(0).url, (StreamGroup) ((Season) media2.getSeasons().get(0)).getEpisodes().get(0), presenter1.outer.settings);
                dialog.hide();
                break;
            case 5:
                AdPresenterCallback.PlaylistItemShow show = (AdPresenterCallback.PlaylistItemShow) owner;
                ArrayList<LinkItem> linkItem4 = (ArrayList<LinkItem>) item;
                MediaItem2 media3 = (MediaItem2) arg;
                AdPresenterCallback presenter2 = show.outer;
                // Same lookup as cases 3 and 4, but the link is downloaded instead of played.
                ViewUtils.downloadLink(presenter2.outer.context, linkItem4.get(0).url, (StreamGroup) ((Season) media3.getSeasons().get(0)).getEpisodes().get(0), presenter2.outer.settings);
                dialog.hide();
                break;
            case 6:
                EpisodeLinksController.EpisodeLinksHandler holder = (EpisodeLinksController.EpisodeLinksHandler) owner;
                MediaItem2 media4 = (MediaItem2) item;
                String linkItem5 = (String) arg;

                EpisodeLinksController detailsController = holder.outer;
                // The configured network name is compared with string resources in turn; a name
                // that matches none starts no ad, yet the dialog is still dismissed below.
                String appId = detailsController.settingsProvider.current().getAdNetwork();
                if (detailsController.context.getString(R.string.applovin).equals(appId))
                {
                    // The ad is shown only when ready, but its listener is set either way, after
                    // the show call.
                    if (detailsController.applovinAd.isReady())
                    {
                        detailsController.applovinAd.showAd();
                    }
                    // The listener receives the media, holder and link, so playback can continue
                    // from the ad callback.
                    detailsController.applovinAd.setListener(new RewardAdListener(media4, holder, linkItem5));
                }
                else if (detailsController.context.getString(R.string.vungle).equals(appId))
                {
                    // loadAd and playAd are issued back to back with the same app id; the play
                    // listener carries the media, holder and link.
                    Vungle.loadAd(detailsController.settingsProvider.current().getVungleAppId(), new VungleLoadListener());
                    Vungle.playAd(detailsController.settingsProvider.current().getVungleAppId(), new AdConfig(), new VunglePlayListener(media4, holder, linkItem5));
                }
                else if (detailsController.context.getString(R.string.ironsource).equals(appId))
                {
                    // The listener is registered after the show call.
                    IronSource.showRewardedVideo(detailsController.settingsProvider.current().getIronSourceAppKey());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(media4, holder, linkItem5));
                }
                else if (detailsController.context.getString(R.string.appnext).equals(appId))
                {
                    // A new Appnext rewarded video is created on each click; loadAd and showAd are
                    // called before any callback is attached.
                    RewardedVideo video = new RewardedVideo(detailsController.context, detailsController.settingsProvider.current().getAppnextId());
                    video.loadAd();
                    video.showAd();
                    video.setOnAdLoadedCallback(new AdLoadedListener(0));
                    video.setOnAdOpenedCallback(new AdOpenedListener(0));
                    video.setOnAdClickedCallback(new AdClickedListener(0));
                    // Of the callbacks set here, the close listener is the one that receives the
                    // holder, the video, the link and the media.
                    video.setOnAdClosedCallback(new RewardedAdClosedListener(holder, video, linkItem5, media4));
                    video.setOnAdErrorCallback(new AdErrorListener(holder,0));
                    video.setOnVideoEndedCallback(new VideoEndedListener(2));
                }
                else if (detailsController.context.getString(R.string.unityads).equals(appId))
                {
                    // Unity Ads is only loaded here; the load listener gets the media, holder and
                    // link.
                    UnityAds.load(detailsController.settingsProvider.current().getUnityGameId(), new UnityAdsLoadListener(media4, holder, linkItem5));
                }
                else if (detailsController.context.getString(R.string.admob).equals(appId))
                {
                    // A null admobAd means no rewarded ad is held, so only an error toast is shown
                    // and no link opens.
                    if (detailsController.admobAd == null)
                    {
                        Toast.makeText(detailsController.context, "حدث خطأ في تحميل الاعلان , حاول مرة اخري.", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        detailsController.admobAd.setFullScreenContentCallback(new AdmobFullScreenListener(holder));
                        detailsController.admobAd.show((BaseActivity) detailsController.context, new RewardedAdShowCallback(holder, linkItem5, media4));
                    }
                }
                else if (detailsController.context.getString(R.string.facebook).equals(appId))
                {
                    // A Facebook interstitial is created per click and loaded with a listener that
                    // holds the ad, link and media.
                    InterstitialAd ad = new InterstitialAd(detailsController.context, detailsController.settingsProvider.current().getFacebookPlacementId());
                    FacebookInterstitialListener listener = new FacebookInterstitialListener(holder, ad, linkItem5, media4);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
                }
                else if (detailsController.context.getString(R.string.appodeal).equals(appId))
                {
                    Appodeal.show((BaseActivity) detailsController.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(media4, holder, linkItem5));
                }
                // Dismissed rather than hidden, whichever network branch ran or none.
                dialog.dismiss();
                break;
            case 7:
                CastSourcesCallback sourcesCallback = (CastSourcesCallback) owner;
                ArrayList<LinkItem> linkItem6 = (ArrayList<LinkItem>) item;
                StreamGroup group = (StreamGroup) arg;
                AdManager.EpisodeViewHolder holder1 = sourcesCallback.owner;
                // The first link is streamed in VLC with the episode's group and the adapter's ad
                // settings.
                ViewUtils.streamEpisodeInVlc(holder1.outer.context, linkItem6.get(0).url, group, holder1.outer.adSettings);
                dialog.hide();
                break;
            case 8:
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) owner;
                MediaItem2 media5 = (MediaItem2) item;
                // Same ad flow as action 6, but the network comes from getRewardedNetwork and is
                // matched against literal names, and there is no AppLovin branch.
                String appId2 = activity.settingsManager.current().getRewardedNetwork();
                if ("Vungle".equals(appId2))
                {
                    Vungle.loadAd(activity.settingsManager.current().getVungleAppId(), new VungleLoadCallback());
                    Vungle.playAd(activity.settingsManager.current().getVungleAppId(), new AdConfig(), new VunglePlayCallback(activity, media5));
                }
                else if ("Ironsource".equals(appId2))
                {
                    IronSource.showRewardedVideo(activity.settingsManager.current().getIronSourceAppKey());
                    IronSource.setRewardedVideoListener(new ads.callbacks.IronSourceRewardListener(activity, media5));
                }
                else if ("AppNext".equals(appId2))
                {
                    RewardedVideo video2 = new RewardedVideo(activity, activity.settingsManager.current().getAppnextId());
                    video2.loadAd();
                    video2.showAd();
                    video2.setOnAdLoadedCallback(new AdLoadedListener(1));
                    video2.setOnAdOpenedCallback(new AdOpenedListener(1));
                    video2.setOnAdClickedCallback(new AdClickedListener(1));
                    video2.setOnAdClosedCallback(new EpisodeAdClosedListener(activity, media5));
                    video2.setOnAdErrorCallback(new AdErrorListener(activity,1));
                    video2.setOnVideoEndedCallback(new VideoEndedListener(3));
                }
                else if ("UnityAds".equals(appId2))
                {
                    UnityAds.load(activity.settingsManager.current().getUnityGameId(), new AdLoadListener(activity, media5));
                }
                else if ("Admob".equals(appId2))
                {
                    // A null admobAd shows the error toast and nothing else.
                    if (activity.admobAd == null)
                    {
                        Toast.makeText(activity, "حدث خطأ في تحميل الاعلان , حاول مرة اخري.", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        activity.admobAd.setFullScreenContentCallback(new EpisodeAdCallback(activity));
                        // The show callback gets the activity and the media.
                        activity.admobAd.show(activity, new AdmobShowCallback(2, activity, media5));
                    }
                }
                else if ("Facebook".equals(appId2))
                {
                    InterstitialAd ad2 = new InterstitialAd(activity, activity.settingsManager.current().getFacebookPlacementId());
                    EpisodeInterstitialListener listener2 = new EpisodeInterstitialListener(activity, ad2, media5);
                    ad2.loadAd(ad2.buildLoadAdConfig().withAdListener(listener2).build());
                }
                else if ("Appodeal".equals(appId2))
                {
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new ads.callbacks.AppodealRewardListener(activity, media5));
                }
                // Dismissed whichever branch ran, including a network name that matched none.
                dialog.dismiss();
                break;
            default:
                // Reached by action 9 and by any code without a case; arg must be the url string,
                // opened with the activity's header and media title.
                StreamingetailsActivity act = (StreamingetailsActivity) owner;
                ViewUtils.openInExternalPlayer(act, (String) arg, act.header, act.mediaTitle);
                dialog.hide();

        }
    }
}
