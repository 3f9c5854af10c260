/*
 * Shows a rewarded ad from whichever network the app settings name when the user picks the
 * watch-ad option for a movie. The setting is compared against string resources one network at a
 * time. Each branch wires a listener carrying the same activity, movie and rewardOnComplete flag;
 * the listeners shown here end the reward in playMovie or showDownloadsDialog. If no network name
 * matches, no ad is shown, but the dialog is still closed.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;
import app.listeners.AppnextClickedCallback;
import app.listeners.AppnextLoadedCallback;
import app.listeners.AppnextOpenedCallback;

import app.player.listeners.AdClickedListener;
import app.player.listeners.AdLoadedListener;
import app.player.listeners.AdOpenedListener;
import app.callback.MultiTypeCallback;
import app.util2.ViewUtils;

import com.weltefen.am.R;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.weltefen.am.ui.moviedetails.MovieDetailsUnityAdListener;
import com.weltefen.am.ui.moviedetails.MovieDetailsVungleAdListener;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;
import media.MediaItem2;

public final class RewardAdClickListener implements View.OnClickListener {

    private final MovieDetailsActivity activity;
    private final MediaItem2 movie;
    private final boolean rewardOnComplete;
    private final Dialog dialog;

    public RewardAdClickListener(MovieDetailsActivity activity, MediaItem2 movie, boolean rewardOnComplete, Dialog dialog) {
        this.activity = activity;
        this.movie = movie;
        this.rewardOnComplete = rewardOnComplete;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The setting is compared with equals on each resource string, so a null or unknown value
        // falls through every branch.
        String adNetwork = activity.appConfig.getSettings().getRewardedAdNetwork();

        if (activity.getString(R.string.applovin).equals(adNetwork)) {
            // showAd runs only when an ad is ready; the listener is attached either way, and its
            // completion handler reloads the ad.
            if (activity.maxRewardedAd.isReady()) {
                activity.maxRewardedAd.showAd();
            }

            activity.maxRewardedAd.setListener(new MaxRewardedListener(activity, rewardOnComplete, movie));
        } else if (activity.getString(R.string.vungle).equals(adNetwork)) {
            // Vungle is loaded on every click; what happens after loading is up to
            // MovieDetailsVungleAdListener.
            Vungle.loadAd(activity.appConfig.getSettings().getVungleRewardedPlacementId(), new MovieDetailsVungleAdListener(activity, rewardOnComplete, movie));
        } else if (activity.getString(R.string.ironsource).equals(adNetwork)) {
            // The video is shown first, then the LevelPlay listener is replaced with one bound to
            // this movie.
            IronSource.showRewardedVideo();

            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(activity, rewardOnComplete, movie));
        } else if (activity.getString(R.string.appnext).equals(adNetwork)) {
            // Of the callbacks set below, the closed callback carries the reward and the error
            // callback only toasts.
            activity.appnextRewardedVideo.showAd();

            activity.appnextRewardedVideo.setOnAdLoadedCallback(new AdLoadedListener(1));

            activity.appnextRewardedVideo.setOnAdOpenedCallback(new AdOpenedListener(1));

            activity.appnextRewardedVideo.setOnAdClickedCallback(new AdClickedListener(1));

            activity.appnextRewardedVideo.setOnAdClosedCallback(new AppnextAdClosedListener(activity, rewardOnComplete, movie));

            activity.appnextRewardedVideo.setOnAdErrorCallback(new AppnextAdErrorListener(activity));

            activity.appnextRewardedVideo.setOnVideoEndedCallback(new MultiTypeCallback(3));
        } else if (activity.getString(R.string.unityads).equals(adNetwork)) {
            // Unity Ads is loaded with the placement from settings, and
            // MovieDetailsUnityAdListener takes over from there.
            UnityAds.load(activity.appConfig.getSettings().getUnityRewardedPlacementId(), new MovieDetailsUnityAdListener(activity, rewardOnComplete, movie));
        } else if (activity.getString(R.string.admob).equals(adNetwork)) {
            // A null slot means no loaded ad, for example after AdmobFullScreenCallback cleared it
            // on a failed show; the user then sees a fixed error toast instead.
            if (activity.rewardedAd == null) {
                ViewUtils.showToast(activity.getApplicationContext(),
                        "\u062d\u062f\u062b \u062e\u0637\u0623 \u0641\u064a \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0627\u0639\u0644\u0627\u0646 , \u062d\u0627\u0648\u0644 \u0645\u0631\u0629 \u0627\u062e\u0631\u064a.");
            } else {
                // The content callback is set before show so that a close clears the slot and
                // requests the next ad.
                activity.rewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(activity));

                activity.rewardedAd.show(activity, new RewardEarnedListener(activity, rewardOnComplete, movie));
            }
        } else if (activity.getString(R.string.appodeal).equals(adNetwork)) {
            // Appodeal's show is called before its callbacks are set to this movie's listener.
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);

            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(activity, rewardOnComplete, movie));
        } else if (activity.getString(R.string.facebook).equals(adNetwork)) {
            // A new interstitial is built for each click; its listener shows it as soon as it
            // loads and rewards on dismissal or on a load error.
            InterstitialAd interstitialAd = new InterstitialAd(activity, activity.appConfig.getSettings().getFacebookInterstitialId());

            FacebookInterstitialListener listener = new FacebookInterstitialListener(activity, interstitialAd, rewardOnComplete, movie);

            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(listener).build();

            interstitialAd.loadAd(loadAdConfig);
        }

        // Runs for every branch, including the AdMob toast and an unmatched network.
        dialog.dismiss();
    }
}
