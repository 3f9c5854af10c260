// Stand-in for the Appnext full-screen ad (not served here): a load succeeds at once; show reports opened, video ended, then closed.
package com.appnext.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.core.callbacks.OnVideoEnded;

public abstract class Ad {
    private final String placementId;
    private final AppnextAdCreativeType creativeType;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClosed onAdClosed;
    private OnVideoEnded onVideoEnded;

    protected Ad(Context context, String placementId, AppnextAdCreativeType creativeType) {
        this.placementId = placementId;
        this.creativeType = creativeType;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    /**
     * The callback is dropped, so this stub never reports a click, unlike Appnext, which calls it
     * when the user taps the ad.
     */
    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    /**
     * The callback is dropped, so no load or show error ever reaches the app here, unlike Appnext,
     * which reports failures through it.
     */
    public void setOnAdErrorCallback(OnAdError callback) {
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        onVideoEnded = callback;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onAdLoaded != null) {
                onAdLoaded.adLoaded(placementId, creativeType);
            }
        });
    }

    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onAdOpened != null) {
                onAdOpened.adOpened();
            }
            if (onVideoEnded != null) {
                onVideoEnded.videoEnded();
            }
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        });
    }
}
