/*
 * Wraps one playback action, an in-player recommendation or an episode at position, behind an
 * IronSource interstitial: it shows the ad once ready and runs the action when the ad closes or
 * fails to load or show.
 */
package app.ads2;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import media.MediaItem2;
import streams.StreamGroup;

/**
 * IronSource interstitial shown as soon as it is ready; closing it plays the in-player
 * recommendation or the episode at position.
 */
public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final Runnable play;
    public final String placement;

    public IronSourceInterstitialListener(RecommendationsHost host, MediaItem2 item) {
        this.play = () -> RecommendationsHost.playItem(host, item);
        // The placement is read once, when built, from the host's ad settings.
        this.placement = host.adSettings.getSettings().getIronSourcePlacementName();
    }

    public IronSourceInterstitialListener(int position, Context context, StreamGroup group, RewardAdsManager.RewardAdsListener listener) {
        this.play = () -> listener.continuePlayback(group, position, context);
        // Same rule for episodes, read from the episode adapter's settings.
        this.placement = listener.manager.settings.getSettings().getIronSourcePlacementName();
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // Shows with the placement captured at construction.
        IronSource.showInterstitial(placement);
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        play.run();
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        play.run();
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        // Load and show failures both run the action, so the content still plays without an ad.
        play.run();
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }
}
