/*
 * Handles clicks for several unrelated screens: the integer kind picks one branch, and owner,
 * payload and extra are cast to the types that branch expects, so a kind paired with wrongly typed
 * objects throws ClassCastException. Branches send a request from a text field, remove a favourite
 * online or locally, start a download, share a streaming link, or show an interstitial or rewarded
 * ad from whichever network the settings name. The ad branches compare the configured network name
 * against string resources in a fixed order and hand the holder and item to a network-specific
 * listener that receives the ad's events. All branches except the request and share ones close the
 * dialog passed as extra right away.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.weltefen.am.R;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.seriedetails.EpisodeDetailsActivity;
import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import ads.callbacks.AppnextErrorListener;
import ads.callbacks.AdManager;
import app.ads2.AdmobInterstitialShowCallback;
import app.ads2.AppodealInterstitialListener;
import app.ads2.FacebookAdListener;
import app.ads2.HiddenAdReloadListener;
import app.ads2.InterstitialAdListener2;
import app.ads2.MoviesAdapter;
import app.ads2.PlayerListener;
import app.ads2.UnityAdsLoadListener;
import app.ads2.VungleLoadCallback;
import app.ads2.VunglePlayListener;
import app.ads3.EmptyLoadAdCallback;
import app.ads3.ConstantsHolder;
import app.ads3.FacebookInterstitialListener;
import app.ads3.RewardSaveTask;
import app.ads3.RewardedFullScreenCallback;
import app.ads3.RewardedVideoCallback;
import app.ads3.RewardedVideoListener2;
import app.ads3.RewardedVideoListener3;
import app.ads3.UnityShowListener;
import app.ads3.VunglePlayCallback;
import app.bootstrap.SwitchDispatcher;
import app.listeners.AdClickedListener;
import app.listeners.AdClosedCallback;
import app.listeners.AdLoadedCallback;
import app.listeners.AdOpenedCallback;
import app.listeners.AppnextClickedCallback;
import app.listeners.AppnextErrorCallback;
import app.listeners.AppnextLoadedCallback;
import app.listeners.AppnextOpenedCallback;
import app.ui.dialogs.ActionDispatcher;
import app.util2.ViewUtils;
import browse.FavouriteAdapter;
import browse.MovieAdapter;
import browse.WatchlistAddObserver;
import browse.WatchlistRemoveObserver;
import media.AnimeDetails;
import media.MediaItem2;
import playback.MoviePlayerState;
import repository.ApiService;
import settings.AdSettings;
import streams.StreamGroup;
import streams.StreamSource;
import text.Strings;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

/** Click handler whose action is selected by {@code kind}. */
public final class AdPlaybackClickListener
    implements View.OnClickListener {
  /**
   * The constructor only stores its arguments; nothing is checked until onClick casts them.
   */
  public AdPlaybackClickListener(int kind, Object owner, Object payload, Object extra) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
    this.extra = extra;
  }

  /**
   * kind selects the branch in onClick; owner, payload and extra are untyped, so the caller must
   * pass objects whose types match the chosen kind.
   */
  public final int kind;
  public final Object owner;
  public final Object payload;
  public final Object extra;

  @Override
  public final void onClick(View view) {
    // Kinds 0 to 7 have their own branch; any other value, negative ones included, takes the
    // default rewarded-ad branch.
    switch (kind) {
      case 0: {
        ContentFragment fragment = (ContentFragment) owner;
        EditText editText = (EditText) payload;
        Dialog dialog = (Dialog) extra;
        // A null Editable means nothing is sent, no observer is added and the dialog stays open.
        if (editText.getText() != null) {
          // The account name labels the request; when it is null the literal "User" is sent
          // instead.
          String name = fragment.authManager.getUserInfo().getName();
          if (name != null) {
            fragment.requestViewModel.sendRequest(name, editText.getText().toString());
          } else {
            fragment.requestViewModel.sendRequest("User", editText.getText().toString());
          }
          // A fresh DialogResultObserver is attached on every click, bound to the activity's
          // lifecycle rather than the fragment view's, and it receives the fragment and this
          // dialog.
          fragment.requestViewModel.requestResult.observe(fragment.requireActivity(),
              new DialogResultObserver(0, fragment, dialog));
        }
        return;
      }
      case 1: {
        FavouriteAdapter.FavouriteViewHolder holder = (FavouriteAdapter.FavouriteViewHolder) owner;
        MediaItem2 item = (MediaItem2) payload;
        Dialog dialog = (Dialog) extra;
        ApiService repository = holder.adapter.pageCache;
        String id = item.getId();
        // The removal runs on an IO thread and its result is delivered on the main thread to
        // WatchlistRemoveObserver.
        repository.api.removeAnimeFromFavorites(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new WatchlistRemoveObserver(holder));
        dialog.dismiss();
        // The holder follow-up runs 300 ms later on the main looper, regardless of whether the
        // network call has finished by then.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.CallbackRunnable(holder, 9), 300L);
        return;
      }
      case 2: {
        MovieAdapter.MovieViewHolder holder = (MovieAdapter.MovieViewHolder) owner;
        MediaItem2 item = (MediaItem2) payload;
        Dialog dialog = (Dialog) extra;
        MovieAdapter adapter = holder.adapter;
        // Online favourites need the setting at 1 and a non-null token; otherwise the item is
        // removed locally.
        if (adapter.loginState.getSettings().getFavoritesOnline() == 1
            && adapter.sessionState.getToken().getAccessToken() != null) {
          String id = item.getId();
          // Same online removal as in kind 1 but for movies, with WatchlistAddObserver receiving
          // the result on the main thread.
          adapter.apiService.api.removeMovieFromFavorites(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
              .subscribe(new WatchlistAddObserver(holder));
          dialog.dismiss();
          // As in kind 1, the delayed follow-up is not tied to the network result.
          new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.CallbackRunnable(holder, 10), 300L);
        } else {
          // Remove the item locally in the background
          ActionDispatcher actionDispatcher = new ActionDispatcher(3, holder, item);
          // Only subscribeOn is set, so the action runs on an IO thread and nothing is delivered
          // back to the main thread; the subscription is added to the adapter's disposables.
          Disposable disposable = Completable.fromAction(actionDispatcher).subscribeOn(Schedulers.io()).subscribe();
          adapter.disposables.add(disposable);
          dialog.dismiss();
        }
        return;
      }
      case 3: {
        MoviesAdapter.MoviesViewHolder holder = (MoviesAdapter.MoviesViewHolder) owner;
        MediaItem2 item = (MediaItem2) payload;
        Dialog dialog = (Dialog) extra;
        MoviesAdapter adapter = holder.this$0;
        ((EasyPlexMainPlayer) adapter.dataSource).hideNextButton();
        AdSettings adSettings = adapter.settingsProvider;
        // The interstitial network name is compared with each network's string resource in turn
        // and the first match wins; a name matching none shows no ad, yet the dialog is still
        // dismissed.
        String adType = adSettings.getSettings().getInterstitialNetwork();
        Context context = adapter.context;
        if (context.getString(R.string.applovin).equals(adType)) {
          adapter.maxInterstitialAd.showAd();
          adapter.maxInterstitialAd.setListener(new HiddenAdReloadListener(holder, item));
        } else if (context.getString(R.string.vungle).equals(adType)) {
          Vungle.loadAd(adSettings.getSettings().getVunglePlacementId(), new VungleLoadCallback());
          Vungle.playAd(adSettings.getSettings().getVunglePlacementId(), new AdConfig(),
              new VunglePlayListener(holder, item));
        } else if (context.getString(R.string.ironsource).equals(adType)) {
          IronSource.loadInterstitial();
          IronSource.setLevelPlayInterstitialListener(new InterstitialAdListener2(holder, item));
        } else if (context.getString(R.string.appnext).equals(adType)) {
          (adapter.interstitialAd = new Interstitial(context, adSettings.getSettings().getAppnextPlacementId())).loadAd();
          adapter.interstitialAd.showAd();
          adapter.interstitialAd.setOnAdLoadedCallback(new AppnextLoadedCallback(2));
          adapter.interstitialAd.setOnAdOpenedCallback(new AppnextOpenedCallback(2));
          adapter.interstitialAd.setOnAdClickedCallback(new AppnextClickedCallback(2));
          adapter.interstitialAd.setOnAdClosedCallback(() -> holder.playMedia(item));
          adapter.interstitialAd.setOnAdErrorCallback(new AppnextErrorCallback(1));
        } else {
          boolean isUnity = context.getString(R.string.unityads).equals(adType);
          PlayerListener dataSource = adapter.dataSource;
          if (isUnity) {
            ((EasyPlexMainPlayer) dataSource).hideNextButton();
            ((MoviePlayerState) ((EasyPlexMainPlayer) context).getPlayerState()).setPlaying(false);
            UnityAds.load(adSettings.getSettings().getUnityInterstitialId(), new UnityAdsLoadListener(holder, item));
          } else if (context.getString(R.string.admob).equals(adType)) {
            ((EasyPlexMainPlayer) dataSource).hideNextButton();
            AdRequest request = new AdRequest.Builder().build();
            // A default AdRequest loads the interstitial, and AdmobInterstitialShowCallback
            // receives the load outcome together with the holder and item.
            InterstitialAd.load(context, adSettings.getSettings().getAdmobInterstitialId(), request,
                new AdmobInterstitialShowCallback(holder, item));
          } else if (context.getString(R.string.facebook).equals(adType)) {
            com.facebook.ads.InterstitialAd interstitial =
                new com.facebook.ads.InterstitialAd(context, adSettings.getSettings().getFacebookInterstitialId());
            FacebookAdListener adListener = new FacebookAdListener(holder, interstitial, item);
            // A new Facebook interstitial is built on each click, and its listener gets the ad
            // object as well as the holder and item.
            interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(adListener).build());
          } else if (context.getString(R.string.appodeal).equals(adType)) {
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(holder, item));
          }
        }
        // Dismissal happens as soon as the ad calls have been started, without waiting for any ad
        // to load or close.
        dialog.dismiss();
        return;
      }
      case 4: {
        AdManager.EpisodeViewHolder holder = (AdManager.EpisodeViewHolder) owner;
        StreamGroup streamGroup = (StreamGroup) payload;
        Dialog dialog = (Dialog) extra;
        AdManager adapter = holder.this$0;
        // Only the first source link is sent to the caster; an empty source list throws
        // IndexOutOfBoundsException.
        ViewUtils.startEpisodeDownload(adapter.context, ((StreamSource) streamGroup.getSources().get(0)).getLink(),
            streamGroup, adapter.adSettings);
        // The caster and download paths hide the dialog, while the watchlist and ad paths dismiss it.
        dialog.hide();
        return;
      }
      case 5: {
        EpisodeDetailsActivity activity = (EpisodeDetailsActivity) owner;
        MediaItem2 item = (MediaItem2) payload;
        Dialog dialog = (Dialog) extra;
        // The download is titled with the item's name and uses the activity's settings manager.
        ViewUtils.startStreamDownload(activity, item.getName(), item, activity.settingsManager);
        dialog.hide();
        return;
      }
      case 6: {
        StreamingetailsActivity activity = (StreamingetailsActivity) owner;
        String title = (String) payload;
        String streamId = (String) extra;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        Bundle bundle = new Bundle();
        bundle.putString("android.intent.extra.TEXT",
            Strings.builderOf("Seen  '", title, "' on ").append(activity.settingsManager.getSettings().getAppName())
                .append("  yet ?")
                .append(Uri.parse("https://share.example/streaming/" + streamId))
                .append(" -  Install the application via ")
                .append(Uri.parse(activity.settingsManager.getSettings().getAppUrl())).toString());
        intent.putExtras(bundle);
        intent.setType("text/plain");
        // The intent is started directly rather than through a chooser; if no app handles
        // ACTION_SEND with text/plain, startActivity throws ActivityNotFoundException.
        activity.startActivity(intent);
        return;
      }
      case 7: {
        StreamingetailsActivity activity = (StreamingetailsActivity) owner;
        String link = (String) payload;
        Dialog dialog = (Dialog) extra;
        // Downloads the activity's current media from the link passed as payload.
        ViewUtils.startStreamingDownload(activity, activity.media, activity.settingsManager, link);
        dialog.hide();
        return;
      }
      default: {
        // The default branch shows a rewarded ad for the anime details passed as payload.
        ConstantsHolder.AdErrorTag holder = (ConstantsHolder.AdErrorTag) owner;
        AnimeDetails details = (AnimeDetails) payload;
        Dialog dialog = (Dialog) extra;
        ConstantsHolder adapter = holder.this$0;
        // The rewarded-network setting is checked in the same order as in the interstitial branch;
        // a name matching no network just dismisses the dialog.
        String adType = adapter.settingsProvider.getSettings().getRewardedNetwork();
        Context context = adapter.context;
        if (context.getString(R.string.applovin).equals(adType)) {
          // The AppLovin MAX ad is shown only when it is ready, but its listener is set either
          // way.
          if (adapter.maxRewardedAd.isReady()) {
            adapter.maxRewardedAd.showAd();
          }
          adapter.maxRewardedAd.setListener(new RewardedVideoListener3(holder, details));
        } else {
          boolean isVungle = context.getString(R.string.vungle).equals(adType);
          AdSettings adSettings = adapter.settingsProvider;
          if (isVungle) {
            Vungle.loadAd(adSettings.getSettings().getVunglePlacementId(), new EmptyLoadAdCallback());
            Vungle.playAd(adSettings.getSettings().getVunglePlacementId(), new AdConfig(),
                new VunglePlayCallback(holder, details));
          } else if (context.getString(R.string.ironsource).equals(adType)) {
            IronSource.showRewardedVideo(adSettings.getSettings().getIronsourceRewardedPlacement());
            IronSource.setRewardedVideoListener(new RewardedVideoCallback(holder, details));
          } else if (context.getString(R.string.appnext).equals(adType)) {
            adapter.appnextRewardedVideo.showAd();
            adapter.appnextRewardedVideo.setOnAdLoadedCallback(new AdLoadedCallback(2));
            adapter.appnextRewardedVideo.setOnAdOpenedCallback(new AdOpenedCallback(2));
            adapter.appnextRewardedVideo.setOnAdClickedCallback(new AdClickedListener(2));
            adapter.appnextRewardedVideo.setOnAdClosedCallback(new AdClosedCallback(holder, details, 1));
            adapter.appnextRewardedVideo.setOnAdErrorCallback(new AppnextErrorListener(1));
            adapter.appnextRewardedVideo.setOnVideoEndedCallback(new SwitchDispatcher(9));
          } else if (context.getString(R.string.unityads).equals(adType)) {
            UnityAds.show((BaseActivity) context, adSettings.getSettings().getUnityRewardedId(),
                new UnityShowListener(holder, details));
          } else if (context.getString(R.string.admob).equals(adType)) {
            RewardedAd rewardedAd = adapter.rewardedAd;
            // AdMob depends on a rewarded ad already held by the adapter; when there is none, a
            // short toast appears and the dialog still closes.
            if (rewardedAd == null) {
              Toast.makeText(context,
                  "\u062d\u062f\u062b \u062e\u0637\u0623 \u0641\u064a \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0627\u0639\u0644\u0627\u0646 , \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0627\u062e\u0631\u064a.",
                  0).show();
            } else {
              // The full-screen callback is set before show so it receives the events of this
              // presentation, and RewardSaveTask handles the earned reward with the holder and
              // details.
              rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(holder));
              adapter.rewardedAd.show((BaseActivity) context, new RewardSaveTask(holder, details));
            }
          } else if (context.getString(R.string.facebook).equals(adType)) {
            // The Facebook path builds an interstitial from the interstitial ID, and its listener
            // receives the ad, the holder and the details.
            com.facebook.ads.InterstitialAd interstitial =
                new com.facebook.ads.InterstitialAd(context, adSettings.getSettings().getFacebookInterstitialId());
            FacebookInterstitialListener adListener = new FacebookInterstitialListener(holder, interstitial, details);
            interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(adListener).build());
          } else if (context.getString(R.string.appodeal).equals(adType)) {
            Appodeal.show((BaseActivity) context, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener2(holder, details));
          }
        }
        // As in the interstitial branch, the dialog closes before any reward callback can arrive.
        dialog.dismiss();
        return;
      }
    }
  }
}
