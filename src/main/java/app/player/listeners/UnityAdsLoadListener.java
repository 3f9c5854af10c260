/*
 * Once a Unity Ads placement has loaded, shows the placement configured in the controller's
 * settings. When that show completes, it runs the owner's reward method chosen by a string choice
 * for the stored media details. Load failures, show failures, starts and clicks are left empty, so
 * only a completed show grants anything.
 */
package app.player.listeners;

import com.weltefen.am.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.player.listeners.EpisodeLinksController.EpisodeLinksHandler;
import media.MediaItem2;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final EpisodeLinksHandler owner;
    public final String choice;
    public final MediaItem2 details;

    public UnityAdsLoadListener(MediaItem2 details, EpisodeLinksHandler owner, String choice) {
        this.owner = owner;
        this.choice = choice;
        this.details = details;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        EpisodeLinksController controller = owner.controller;
        // controller.context is cast to BaseActivity, so this listener only works when that
        // context is such an activity; any other context throws ClassCastException. The placement
        // shown is the one read from settings, not the placementId just loaded.
        UnityAds.show(
                (BaseActivity) controller.context,
                controller.settings.getConfig().getUnityPlacementId(),
                new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // A show that ends in SKIPPED, or in any state other than COMPLETED,
                        // returns without a reward.
                        if (state != UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                            return;
                        }
                        // The choices "0", "1" and "2" map to rewardMode0, rewardMode1 and
                        // rewardMode2; any other choice grants nothing.
                        if ("0".equals(choice)) {
                            owner.rewardMode0(details);
                        } else if ("1".equals(choice)) {
                            owner.rewardMode1(details);
                        } else if ("2".equals(choice)) {
                            owner.rewardMode2(details);
                        }
                    }
                }
        );
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

    }
}
