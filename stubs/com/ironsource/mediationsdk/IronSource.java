// Stand-in for the ironSource mediation SDK (not served here): loads succeed at once; show reports opened, reward for rewarded video, then closed.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Neither banner, rewarded-video nor interstitial failure callbacks are ever called here, whereas
 * the real SDK reports them when no ad can be loaded or shown.
 */
public final class IronSource {
    private static RewardedVideoListener rewardedVideoListener;
    private static LevelPlayRewardedVideoListener levelPlayRewardedVideoListener;
    private static InterstitialListener interstitialListener;
    private static LevelPlayInterstitialListener levelPlayInterstitialListener;

    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER
    }

    private IronSource() {
    }

    /**
     * Does nothing here, unlike the real SDK, which starts initializing the listed ad units.
     */
    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    /**
     * The size is ignored here; the real SDK sizes the banner by it.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    // The stand-in banner loads at once.
    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner.listener != null) {
            banner.listener.onAdLoaded(new AdInfo());
        }
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        levelPlayRewardedVideoListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        levelPlayInterstitialListener = listener;
    }

    public static void loadRewardedVideo() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onRewardedVideoAvailabilityChanged(true);
            }
            if (levelPlayRewardedVideoListener != null) {
                levelPlayRewardedVideoListener.onAdAvailable(new AdInfo());
            }
        });
    }

    public static void showRewardedVideo() {
        showRewardedVideo(null);
    }

    // Listeners are read when the callbacks run, so one set just after this call still hears them.
    public static void showRewardedVideo(String placementName) {
        // The placement name is ignored: an empty Placement is passed, while the real SDK reports
        // the named placement.
        new Handler(Looper.getMainLooper()).post(() -> {
            Placement placement = new Placement();
            RewardedVideoListener listener = rewardedVideoListener;
            if (listener != null) {
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoAdStarted();
                listener.onRewardedVideoAdEnded();
                listener.onRewardedVideoAdRewarded(placement);
                listener.onRewardedVideoAdClosed();
            }
            LevelPlayRewardedVideoListener levelPlay = levelPlayRewardedVideoListener;
            if (levelPlay != null) {
                AdInfo info = new AdInfo();
                levelPlay.onAdOpened(info);
                levelPlay.onAdRewarded(placement, info);
                levelPlay.onAdClosed(info);
            }
        });
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdReady();
            }
            if (levelPlayInterstitialListener != null) {
                levelPlayInterstitialListener.onAdReady(new AdInfo());
            }
        });
    }

    public static void showInterstitial(String placementName) {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener != null) {
                listener.onInterstitialAdOpened();
                listener.onInterstitialAdShowSucceeded();
                listener.onInterstitialAdClosed();
            }
            LevelPlayInterstitialListener levelPlay = levelPlayInterstitialListener;
            if (levelPlay != null) {
                AdInfo info = new AdInfo();
                levelPlay.onAdOpened(info);
                levelPlay.onAdShowSucceeded(info);
                levelPlay.onAdClosed(info);
            }
        });
    }
}
