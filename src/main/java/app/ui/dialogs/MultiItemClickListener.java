/*
 * Plays a series episode after a rewarded ad. The tap reads the rewarded network name from
 * settings and compares it with each supported network's string resource in turn. It then starts
 * that network's ad with a listener carrying the details, the episode and the activity. The dialog
 * is dismissed whatever network is set, even when none matches.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.weltefen.am.R;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;

import ads.callbacks.AppLovinRewardListener;
import ads.callbacks.AppnextCloseListener;
import ads.callbacks.AppodealRewardCallbacks;
import ads.callbacks.FacebookInterstitialListener;
import ads.callbacks.IronSourceRewardListener3;
import ads.callbacks.UnityShowListener;
import ads.callbacks.VunglePlayCallback2;
import app.settings.Settings;
import media.AnimeDetails;
import media.MediaItem2;

/**
 * The "watch an ad to play" button of the series screen (kind 8): shows a rewarded ad of the
 * configured network, whose listener fetches the episode's streams once the reward is earned.
 */
public final class MultiItemClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final AnimeDetails details;
    public final MediaItem2 episode;
    public final Dialog dialog;
    public final int kind;

    public MultiItemClickListener(SerieDetailsActivity activity, AnimeDetails details, MediaItem2 episode, Dialog dialog, int kind) {
        this.activity = activity;
        this.details = details;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Settings settings = activity.preferenceManager.getSettings();
        // Only the first matching branch runs; a name that matches no resource shows no ad and
        // plays nothing.
        String network = settings.getRewardedNetwork();
        if (activity.getString(R.string.applovin).equals(network)) {
            // The ad is loaded but not shown in this method; the instance is kept on the activity.
            MaxRewardedAd ad = MaxRewardedAd.getInstance(settings.getApplovinRewardedUnitId(), activity);
            ad.setListener(new AppLovinRewardListener(details, episode, activity));
            ad.loadAd();
            activity.maxRewardedAd = ad;
        } else if (activity.getString(R.string.vungle).equals(network)) {
            Vungle.playAd(settings.getVungleRewardedPlacement(), new AdConfig(), new VunglePlayCallback2(details, episode, activity));
        } else if (activity.getString(R.string.ironsource).equals(network)) {
            IronSource.setRewardedVideoListener(new IronSourceRewardListener3(details, episode, activity));
            IronSource.showRewardedVideo();
        } else if (activity.getString(R.string.appnext).equals(network)) {
            RewardedVideo ad = new RewardedVideo(activity, settings.getAppnextPlacementId());
            ad.setOnAdClosedCallback(new AppnextCloseListener(details, episode, activity));
            ad.loadAd();
            // showAd follows loadAd at once, without waiting for a load callback.
            ad.showAd();
        } else if (activity.getString(R.string.unityads).equals(network)) {
            UnityAds.show(activity, settings.getUnityRewardedPlacementId(), new UnityShowListener(details, episode, activity));
        } else if (activity.getString(R.string.admob).equals(network) && activity.rewardedAd != null) {
            // Stream links are fetched from the reward callback, so closing the ad before earning
            // the reward plays nothing.
            activity.rewardedAd.show(activity, reward -> activity.fetchStreamLinks(details, episode));
            // The used ad is cleared and a new one is requested, since an AdMob rewarded ad is
            // shown only once.
            activity.rewardedAd = null;
            activity.loadRewardedAd();
        } else if (activity.getString(R.string.appodeal).equals(network)) {
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(details, episode, activity));
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
        } else if (activity.getString(R.string.facebook).equals(network)) {
            // The Facebook branch uses an interstitial, not a rewarded ad, and attaches its
            // listener through the load config.
            InterstitialAd ad = new InterstitialAd(activity, settings.getFacebookInterstitialId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(activity, ad, details, episode)).build());
        }
        // The dialog is dismissed right after the ad is started, before any reward or fetch.
        dialog.dismiss();
    }
}
