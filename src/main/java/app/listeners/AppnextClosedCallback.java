/*
 * Keeps the position, context and stream group from the moment the interstitial was shown. When
 * Appnext reports the ad closed, it passes only the position to handleReward on the reward
 * listener, reached through the RewardAdsManager listener's outer reference.
 */
package app.listeners;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import app.ads2.RewardAdsManager;
import streams.StreamGroup;

/** Plays the in-player episode at position once the Appnext interstitial is closed. */
public final class AppnextClosedCallback implements OnAdClosed {
    public final int position;
    public final Context context;
    public final StreamGroup group;
    public final RewardAdsManager.RewardAdsListener listener;

    public AppnextClosedCallback(int position, Context context, StreamGroup group, RewardAdsManager.RewardAdsListener listener) {
        this.position = position;
        this.context = context;
        this.group = group;
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        listener.this$0.rewardListener.handleReward(position);
    }
}
