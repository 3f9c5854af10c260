/*
 * Plays the in-player episode at the stored position through its row holder once the AppLovin
 * interstitial is hidden or fails to show, then starts loading the next one.
 */
package app.ads2;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import streams.StreamGroup;

/** AppLovin interstitial before an in-player episode: hiding it plays the episode at position. */
public final class ApplovinInterstitialListener implements MaxAdListener {
    public final int position;
    public final Context context;
    public final StreamGroup group;
    public final RewardAdsManager.RewardAdsListener listener;

    public ApplovinInterstitialListener(int position, Context context, StreamGroup group, RewardAdsManager.RewardAdsListener listener) {
        this.position = position;
        this.context = context;
        this.group = group;
        this.listener = listener;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Playback comes first; the reload readies the manager's shared interstitial for the next
        // tap.
        listener.continuePlayback(group, position, context);
        listener.manager.applovinInterstitial.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A load failure plays nothing here.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure takes the hidden path, so the episode still plays and a new ad loads.
        onAdHidden(ad);
    }
}
