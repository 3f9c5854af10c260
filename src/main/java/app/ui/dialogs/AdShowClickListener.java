/*
 * A click listener for dialog choices that either opens a stream source directly or first starts
 * an ad from whichever network the config names, with the branch chosen by a kind code. Kind 0 and
 * the default branch open the source at index within a StreamGroup and then hide the dialog. Kind
 * 1 runs a rewarded ad for a season adapter, and kind 2 runs an interstitial for the player
 * activity. Both compare the configured network name against string resources in a fixed order,
 * hand the SDK listeners the adapter or player together with the media and index, and dismiss the
 * dialog straight away.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.listeners.AdOpenedListener;
import app.listeners.AdClickedCallback;
import app.listeners.AppnextAdLoadedListener;
import app.listeners.AppnextErrorListener;
import app.listeners.SeasonFragment;
import app.listeners.UnityAdsLoadListener;
import app.listeners.VungleLoadListener;
import app.listeners.MaxRewardedListener;
import app.listeners.IronSourceRewardListener;
import app.listeners.VungleRewardListener;
import app.listeners.AppodealRewardedCallback;
import app.listeners.FacebookAdListener;
import app.listeners.AdmobFullScreenCallback;
import app.listeners.AdmobRewardListener;

import app.player.callbacks.AppnextAdOpenedListener;
import app.player.callbacks.AppnextAdClickedListener;
import app.player.callbacks.PlayerAdClosedListener;
import app.player.callbacks.PlayerAdErrorListener;
import app.player.callbacks.PlayerAdListener;
import app.player.callbacks.PlayerAdLoadedListener;
import app.player.callbacks.PlayerInterstitialListener;
import app.player.callbacks.InterstitialAdLoadHandler;
import app.player.callbacks.AppodealInterstitialListener2;

import app.download.ConfigDispatcher;
import app.model.season.Season;
import app.util2.ViewUtils;
import app.player.listeners.EpisodeLinksController;
import responses.CommentsResponse;
import streams.StreamGroup;
import streams.StreamSource;

import com.weltefen.am.R;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.player.activities.PlayerUnityAdResultListener;
import com.weltefen.am.ui.player.activities.PlayerVungleAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import media.MediaItem2;

public final class AdShowClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0, 1 and 2 are explicit, and every other value runs the episode-source
     * branch.
     */
    public final int kind;
    /**
     * target and data are cast differently under each kind. index picks a source within a
     * StreamGroup in kind 0 and the default branch, and in kinds 1 and 2 it is forwarded unchanged
     * to the ad listeners.
     */
    public final Object target;
    public final Object data;
    public final int index;
    public final Dialog dialog;

    public AdShowClickListener(Object target, Object data, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final StreamingSourcesFragment.SourceSelectionHandler handler = (StreamingSourcesFragment.SourceSelectionHandler) this.target;
                StreamGroup item = (StreamGroup) this.data;
                int i = this.index;
                Dialog dialog = this.dialog;
                StreamingSourcesFragment streamingSourcesFragment = handler.owner;
                // The name of the source at index is passed as the stream argument together with
                // the whole group; an index past the end of the list throws before the dialog
                // hides.
                ViewUtils.openStream(streamingSourcesFragment.activity, ((StreamSource) item.getSources().get(i)).getName(), item, streamingSourcesFragment.configHolder);
                dialog.hide();
                return;
            case 1:
                final SeasonFragment.SeasonAdapter seasonAdapter = (SeasonFragment.SeasonAdapter) this.target;
                MediaItem2 item2 = (MediaItem2) this.data;
                int i2 = this.index;
                Dialog dialog2 = this.dialog;
                SeasonFragment seasonFragment = seasonAdapter.owner;
                // The configured network name is compared with string resources in order. If it
                // matches none, including when it is null, no ad is started, but the dialog is
                // still dismissed.
                String network = seasonFragment.configHolder.getConfig().getRewardedNetwork();
                if (seasonFragment.context.getString(R.string.applovin).equals(network)) {
                    // The rewarded instance is kept on the fragment, and showAd runs only if
                    // isReady reports true at this point.
                    seasonFragment.maxRewardedAd = MaxRewardedAd.getInstance(seasonFragment.configHolder.getConfig().getMaxRewardedId(), (BaseActivity) seasonFragment.context);
                    seasonFragment.maxRewardedAd.loadAd();
                    if (seasonFragment.maxRewardedAd.isReady()) {
                        seasonFragment.maxRewardedAd.showAd();
                    }
                    seasonFragment.maxRewardedAd.setListener(new MaxRewardedListener(seasonAdapter, item2, i2));
                } else if (seasonFragment.context.getString(R.string.vungle).equals(network)) {
                    // The load listener is built with no arguments; the reward listener passed to
                    // playAd carries the adapter, item and index.
                    Vungle.loadAd(seasonFragment.configHolder.getConfig().getVungleRewardedId(), new VungleLoadListener());
                    Vungle.playAd(seasonFragment.configHolder.getConfig().getVungleRewardedId(), new AdConfig(), new VungleRewardListener(seasonAdapter, item2, i2));
                } else if (seasonFragment.context.getString(R.string.ironsource).equals(network)) {
                    // IronSource's rewarded listener is set through a static call, so each click
                    // replaces it with one bound to this adapter, item and index.
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(seasonFragment.configHolder.getConfig().getIronSourceId());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(seasonAdapter, item2, i2));
                } else if (seasonFragment.context.getString(R.string.appnext).equals(network)) {
                    // A new rewarded video object is made per click. Its close callback calls
                    // seasonAdapter.onAdClosed with the item and index, and the video-ended
                    // callback is a ConfigDispatcher built with code 4.
                    RewardedVideo help = new RewardedVideo(seasonFragment.context, seasonFragment.configHolder.getConfig().getAppnextPlacementId());
                    help.loadAd();
                    help.showAd();
                    help.setOnAdLoadedCallback(new AppnextAdLoadedListener());
                    help.setOnAdOpenedCallback(new AdOpenedListener());
                    help.setOnAdClickedCallback(new AdClickedCallback());
                    help.setOnAdClosedCallback(() -> seasonAdapter.onAdClosed(item2, i2));
                    help.setOnAdErrorCallback(new AppnextErrorListener(seasonAdapter));
                    help.setOnVideoEndedCallback(new ConfigDispatcher(4));
                } else if (seasonFragment.context.getString(R.string.unityads).equals(network)) {
                    // Only a load is requested here; the load listener receives the adapter, item
                    // and index.
                    UnityAds.load(seasonFragment.configHolder.getConfig().getUnityRewardedId(), new UnityAdsLoadListener(seasonAdapter, item2, i2));
                } else if (seasonFragment.context.getString(R.string.admob).equals(network)) {
                    // The rewarded ad must already be held by the fragment; when it is null, a
                    // short toast is shown and no ad starts.
                    if (seasonFragment.admobRewardedAd == null) {
                        Toast.makeText(seasonFragment.context, "حدث خطأ في تحميل الاعلان , حاول مرة اخري.", Toast.LENGTH_SHORT).show();
                    } else {
                        seasonFragment.admobRewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(seasonAdapter));
                        seasonFragment.admobRewardedAd.show(((BaseActivity) seasonFragment.context), new AdmobRewardListener(seasonAdapter, item2, i2));
                    }
                } else if (seasonFragment.context.getString(R.string.facebook).equals(network)) {
                    // A new interstitial is created per click, and its listener receives that ad
                    // instance along with the adapter, item and index through the load config.
                    InterstitialAd it = new InterstitialAd(seasonFragment.context, seasonFragment.configHolder.getConfig().getFacebookPlacementId());
                    FacebookAdListener adListener = new FacebookAdListener(seasonAdapter, it, item2, i2);
                    it.loadAd(it.buildLoadAdConfig().withAdListener(adListener).build());
                } else if (seasonFragment.context.getString(R.string.appodeal).equals(network)) {
                    // 128: rewarded video ad type
                    Appodeal.show(((BaseActivity) seasonFragment.context), 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallback(seasonAdapter, item2, i2));
                }
                // dismiss runs whether or not an ad was started, unlike the hide used in the
                // stream branches.
                dialog2.dismiss();
                return;
            case 2:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                CommentsResponse itemEpi = (CommentsResponse) this.data;
                int i3 = this.index;
                Dialog dialog3 = this.dialog;
                // The player's interstitial network is checked in a different order from the
                // rewarded list above; an unmatched or null value starts no ad.
                String playerNetwork = player.configHolder.getConfig().getInterstitialNetwork();
                if (player.getString(R.string.unityads).equals(playerNetwork)) {
                    // A null Unity interstitial id shows the not-ready message instead of loading.
                    if (player.configHolder.getConfig().getUnityInterstitialId() == null) {
                        ViewUtils.showMessage(player, player.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(player.configHolder.getConfig().getUnityInterstitialId(), new PlayerUnityAdResultListener(player, itemEpi, i3));
                    }
                } else if (player.getString(R.string.applovin).equals(playerNetwork)) {
                    // The ad is shown only when the configured id list is non-null and non-empty,
                    // and it uses the player's existing maxInterstitialAd rather than a new
                    // instance.
                    if (player.configHolder.getConfig().getApplovinInterstitialIds() != null && !player.configHolder.getConfig().getApplovinInterstitialIds().isEmpty()) {
                        player.maxInterstitialAd.showAd();
                        player.maxInterstitialAd.setListener(new PlayerAdListener(player, itemEpi, i3));
                    }
                } else if (player.getString(R.string.vungle).equals(playerNetwork)) {
                    Vungle.loadAd(player.configHolder.getConfig().getVungleInterstitialId(), new PlayerVungleAdListener(player, itemEpi, i3));
                } else if (player.getString(R.string.ironsource).equals(playerNetwork)) {
                    // Only a load is requested, and the static interstitial listener is replaced
                    // with one bound to the player, episode and index.
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new PlayerInterstitialListener(player, itemEpi, i3));
                } else if (player.getString(R.string.appnext).equals(playerNetwork)) {
                    // A new interstitial object is made per click; only the close callback carries
                    // the player, episode and index, while the other callbacks are built with code
                    // 0.
                    Interstitial interstitial = new Interstitial(player, player.configHolder.getConfig().getAppnextPlacementId());
                    interstitial.loadAd();
                    interstitial.showAd();
                    interstitial.setOnAdLoadedCallback(new PlayerAdLoadedListener(0));
                    interstitial.setOnAdOpenedCallback(new AppnextAdOpenedListener(0));
                    interstitial.setOnAdClickedCallback(new AppnextAdClickedListener(0));
                    interstitial.setOnAdClosedCallback(new PlayerAdClosedListener(player, itemEpi, i3));
                    interstitial.setOnAdErrorCallback(new PlayerAdErrorListener(0));
                } else if (player.getString(R.string.admob).equals(playerNetwork)) {
                    // Loads a fresh interstitial with a default request; the load handler gets the
                    // player, episode and index.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(player, player.configHolder.getConfig().getAdmobInterstitialId(), new AdRequest.Builder().build(), new InterstitialAdLoadHandler(player, itemEpi, i3));
                } else if (player.getString(R.string.appodeal).equals(playerNetwork)) {
                    // 3: interstitial ad type
                    Appodeal.show(player, 3);
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener2(player, itemEpi, i3));
                }
                dialog3.dismiss();
                return;
            default:
                // Default branch: it opens source index of the first episode of the first season.
                // The same nested path is read twice, once for the source name and once for the
                // group.
                final EpisodeLinksController.EpisodeLinksHandler.EpisodeServerHandler serverHandler = (EpisodeLinksController.EpisodeLinksHandler.EpisodeServerHandler) this.target;
                MediaItem2 item3 = (MediaItem2) this.data;
                int i4 = this.index;
                Dialog dialog4 = this.dialog;
                EpisodeLinksController.EpisodeLinksHandler linksHandler = serverHandler.parent;
                // An empty seasons list, an empty episodes list or an index past the end of the
                // sources list throws here, and the dialog stays visible.
                ViewUtils.openEpisodeStream(linksHandler.owner.context, ((StreamSource) ((StreamGroup) ((Season) item3.getSeasons().get(0)).getEpisodes().get(0)).getSources().get(i4)).getName(), (StreamGroup) ((Season) item3.getSeasons().get(0)).getEpisodes().get(0), linksHandler.owner.configHolder);
                dialog4.hide();
                return;
        }
    }
}
