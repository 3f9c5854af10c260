/*
 * Links a Unity Ads load result to RewardAdsManager.RewardAdsListener.playEpisode. It holds the
 * stream group, position and context that call needs.
 */
package app.ads2;

import android.content.Context;

import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import streams.StreamGroup;

/**
 * Shows a Unity interstitial as soon as one loads. The episode plays only after the show
 * completes; a failed load plays the episode directly, and a failed show plays nothing.
 */
public final class UnityAdLoadListener implements IUnityAdsLoadListener {

    public final StreamGroup item;
    public final int position;
    public final Context context;
    public final RewardAdsManager.RewardAdsListener rewardCallback;


    public UnityAdLoadListener(int position, Context context, StreamGroup item, RewardAdsManager.RewardAdsListener rewardCallback) {
        this.rewardCallback = rewardCallback;
        this.context = context;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {

        // The show uses the interstitial placement id from the listener owner's remoteConfig, not
        // the placementId passed in. The context is cast to EasyPlexMainPlayer, so it must be that
        // activity.
        UnityAds.show((EasyPlexMainPlayer) context, rewardCallback.this$0.remoteConfig.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not checked, so a skipped ad plays the episode just as a
                // finished one does.
                rewardCallback.playEpisode(item, position, context);

            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {


            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public final void onUnityAdsShowClick(String placementId) {

            }
        });


    }

    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
        // The load error details are ignored.
        rewardCallback.playEpisode(item, position, context);

    }
}
