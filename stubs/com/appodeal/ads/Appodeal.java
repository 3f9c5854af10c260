// Stand-in for the Appodeal SDK (not served here): initialize completes and loads the asked ad types at once; show reports shown, finished for rewarded video, then closed; a banner view reports loaded and shown.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Collections;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    private static int loadedTypes;
    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static BannerCallbacks bannerCallbacks;

    private Appodeal() {
    }

    public static void initialize(Context context, String appKey, int adTypes) {
        initialize(context, appKey, adTypes, null);
    }

    /**
     * The app key is never checked and no init error is ever listed here, unlike Appodeal.
     */
    public static void initialize(Context context, String appKey, final int adTypes, final ApdInitializationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loadedTypes |= adTypes;
            if (callback != null) {
                callback.onInitializationFinished(Collections.emptyList());
            }
            if ((adTypes & INTERSTITIAL) == INTERSTITIAL && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialLoaded(false);
            }
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoLoaded(false);
            }
        });
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }

    // The stand-in banner is a callback only: no view is put into the one named here.
    public static void setBannerViewId(int id) {
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    // Callbacks are read when they run, so ones set just after this call still hear them.
    public static boolean show(Activity activity, final int adType) {
        // A banner view asked for before the load shows once it is loaded (the load is posted first).
        if (adType != BANNER_VIEW && (loadedTypes & adType) != adType) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adType == REWARDED_VIDEO) {
                RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
                if (callbacks != null) {
                    callbacks.onRewardedVideoShown();
                    // Fixed zero amount and null name here; Appodeal passes the placement's reward
                    // amount and currency name.
                    callbacks.onRewardedVideoFinished(0, null);
                    callbacks.onRewardedVideoClosed(true);
                }
            } else if (adType == BANNER_VIEW) {
                BannerCallbacks callbacks = bannerCallbacks;
                if (callbacks != null && (loadedTypes & BANNER) == BANNER) {
                    // Fixed height of 50 here; Appodeal reports the loaded banner's own height.
                    callbacks.onBannerLoaded(50, false);
                    callbacks.onBannerShown();
                }
            } else if (adType == INTERSTITIAL) {
                InterstitialCallbacks callbacks = interstitialCallbacks;
                if (callbacks != null) {
                    callbacks.onInterstitialShown();
                    callbacks.onInterstitialClosed();
                }
            }
        });
        return true;
    }

    public static void destroy(int adTypes) {
        loadedTypes &= ~adTypes;
    }
}
